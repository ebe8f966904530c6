/*
 * Binds the dialog_select_translate layout to typed fields, so callers can reach its card,
 * containers, images and text without their own lookups. inflate creates the hierarchy and hands
 * it to bind. bind can also be used on a view inflated elsewhere, and it is the only path to the
 * private constructor. A lookup that comes back null aborts with a NullPointerException naming the
 * missing id, so a returned binding has every field set.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;

public final class DialogSelectTranslateBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to ConstraintLayout, so a different root
   * class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the androidx CardView, so the XML element with this id must be that class or a
   * subclass, or its assignment in bind throws.
   */
  @NonNull
  public final CardView cardPremium;

  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ConstraintLayout dogToMan;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgDogLeft;

  @NonNull
  public final ImageView imgDogRight;

  @NonNull
  public final ImageView imgManLeft;

  @NonNull
  public final ImageView imgManRight;

  @NonNull
  public final ConstraintLayout manToDog;

  /**
   * Field names come from the ids swipe_icon1 and swipe_icon2, and bind looks them up by those
   * ids.
   */
  @NonNull
  public final ImageView swipeIcon1;

  @NonNull
  public final ImageView swipeIcon2;

  @NonNull
  public final TextView textView38;

  /**
   * Private and only reached from bind once every lookup is non-null. Many arguments share the
   * ImageView type, so the order at bind's return must match this list.
   */
  private DialogSelectTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPremium, @NonNull ConstraintLayout cc,
      @NonNull ConstraintLayout dogToMan, @NonNull ImageView imgCross,
      @NonNull ImageView imgDogLeft, @NonNull ImageView imgDogRight,
      @NonNull ImageView imgManLeft, @NonNull ImageView imgManRight,
      @NonNull ConstraintLayout manToDog, @NonNull ImageView swipeIcon1,
      @NonNull ImageView swipeIcon2, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.cardPremium = cardPremium;
    this.cc = cc;
    this.dogToMan = dogToMan;
    this.imgCross = imgCross;
    this.imgDogLeft = imgDogLeft;
    this.imgDogRight = imgDogRight;
    this.imgManLeft = imgManLeft;
    this.imgManRight = imgManRight;
    this.manToDog = manToDog;
    this.swipeIcon1 = swipeIcon1;
    this.swipeIcon2 = swipeIcon2;
    this.textView38 = textView38;
  }

  /**
   * Returns the root as given to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params are resolved for the root and nothing is attached.
   */
  @NonNull
  public static DialogSelectTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view manually afterwards. A null parent
   * combined with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static DialogSelectTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first absent one. For example, if imgCross
   * and textView38 are both missing, only imgCross is reported, because it comes first.
   */
  @NonNull
  public static DialogSelectTranslateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Labelled block used as a forward jump. Each break leaves id set to the lookup that failed,
    // and skips construction.
    missingId: {
      id = R.id.cardPremium;
      CardView cardPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium == null) {
        break missingId;
      }

      id = R.id.cc;
      ConstraintLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.dogToMan;
      ConstraintLayout dogToMan = ViewBindings.findChildViewById(rootView, id);
      if (dogToMan == null) {
        break missingId;
      }

      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgDogLeft;
      ImageView imgDogLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgDogLeft == null) {
        break missingId;
      }

      id = R.id.imgDogRight;
      ImageView imgDogRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDogRight == null) {
        break missingId;
      }

      id = R.id.imgManLeft;
      ImageView imgManLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgManLeft == null) {
        break missingId;
      }

      id = R.id.imgManRight;
      ImageView imgManRight = ViewBindings.findChildViewById(rootView, id);
      if (imgManRight == null) {
        break missingId;
      }

      id = R.id.manToDog;
      ConstraintLayout manToDog = ViewBindings.findChildViewById(rootView, id);
      if (manToDog == null) {
        break missingId;
      }

      // The lookup must use the XML id R.id.swipe_icon1, not the camelCase field name.
      id = R.id.swipe_icon1;
      ImageView swipeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (swipeIcon1 == null) {
        break missingId;
      }

      id = R.id.swipe_icon2;
      ImageView swipeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (swipeIcon2 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // Runs only when all lookups passed. The rootView cast is checked here.
      return new DialogSelectTranslateBinding((ConstraintLayout) rootView, cardPremium, cc,
          dogToMan, imgCross, imgDogLeft, imgDogRight, imgManLeft, imgManRight, manToDog,
          swipeIcon1, swipeIcon2, textView38);
    }
    // Converts the failed id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
