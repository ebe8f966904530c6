/*
 * Maps the activity_training_details layout onto typed view fields for the code that drives that
 * screen. inflate builds the tree from the layout resource and delegates to bind. bind checks each
 * required child by id, in declaration order, before any instance exists. A single missing child
 * aborts binding with an exception carrying that child's resource name, so a half-filled binding
 * is never returned. The nativeAdLayout entry is wrapped in a NativeSmallShimmerBinding, giving it
 * its own binding object inside this one.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;

/**
 * Immutable holder: fields are public and final, assigned once by the private constructor, and
 * read directly by callers.
 */
public final class ActivityTrainingDetailsBinding implements ViewBinding {
  /**
   * Root of the tree; reached by callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFoodMenu;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintPraise;

  @NonNull
  public final ConstraintLayout constraintPraise1;

  @NonNull
  public final ConstraintLayout constraintPraise11;

  @NonNull
  public final ConstraintLayout constraintPraise111;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView141;

  @NonNull
  public final ImageView imageView1411;

  @NonNull
  public final ImageView imageView14111;

  @NonNull
  public final ImageView imgTraining;

  /**
   * Holds the nested binding built from the nativeAdLayout view, not the view itself.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView811;

  @NonNull
  public final TextView textView8111;

  @NonNull
  public final TextView textView81111;

  /**
   * An ImageView, despite sharing the toolbar naming of other screens; the lookup in bind casts to
   * this type.
   */
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView vtFirst;

  /**
   * Callable only from bind, which supplies it only after each lookup returned non-null.
   */
  private ActivityTrainingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintFoodMenu, @NonNull ConstraintLayout constraintLayout25,
      @NonNull ConstraintLayout constraintPraise, @NonNull ConstraintLayout constraintPraise1,
      @NonNull ConstraintLayout constraintPraise11, @NonNull ConstraintLayout constraintPraise111,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imageView141,
      @NonNull ImageView imageView1411, @NonNull ImageView imageView14111,
      @NonNull ImageView imgTraining, @NonNull NativeSmallShimmerBinding nativeAdLayout,
      @NonNull TextView textView36, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView81,
      @NonNull TextView textView811, @NonNull TextView textView8111, @NonNull TextView textView81111,
      @NonNull ImageView toolbarBack, @NonNull TextView vtFirst) {
    this.rootView = rootView;
    this.constraintFoodMenu = constraintFoodMenu;
    this.constraintLayout25 = constraintLayout25;
    this.constraintPraise = constraintPraise;
    this.constraintPraise1 = constraintPraise1;
    this.constraintPraise11 = constraintPraise11;
    this.constraintPraise111 = constraintPraise111;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView141 = imageView141;
    this.imageView1411 = imageView1411;
    this.imageView14111 = imageView14111;
    this.imgTraining = imgTraining;
    this.nativeAdLayout = nativeAdLayout;
    this.textView36 = textView36;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView811 = textView811;
    this.textView8111 = textView8111;
    this.textView81111 = textView81111;
    this.toolbarBack = toolbarBack;
    this.vtFirst = vtFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, if requested, is done by addView below so
    // that bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_training_details, parent, false);
    // Requires a non-null parent when attachToParent is true, because parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating keeps the id checks in one place for both inflate paths.
    return bind(root);
  }

  /**
   * Expects the root of an activity_training_details tree; the root must be a ConstraintLayout,
   * because it is cast to one when the instance is built.
   */
  @NonNull
  public static ActivityTrainingDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Any break from this block skips the return and falls through to the throw, with id naming
    // the view whose lookup failed.
    missingId: {
      id = R.id.constraintFoodMenu;
      // Returns the first descendant with this id, or null; if a view with the id exists but is
      // not a ConstraintLayout, the implied cast throws ClassCastException instead of reporting it
      // as missing.
      ConstraintLayout constraintFoodMenu = ViewBindings.findChildViewById(rootView, id);
      if (constraintFoodMenu == null) {
        break missingId;
      }

      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.constraintPraise;
      ConstraintLayout constraintPraise = ViewBindings.findChildViewById(rootView, id);
      if (constraintPraise == null) {
        break missingId;
      }

      id = R.id.constraintPraise1;
      ConstraintLayout constraintPraise1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintPraise1 == null) {
        break missingId;
      }

      id = R.id.constraintPraise11;
      ConstraintLayout constraintPraise11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintPraise11 == null) {
        break missingId;
      }

      id = R.id.constraintPraise111;
      ConstraintLayout constraintPraise111 = ViewBindings.findChildViewById(rootView, id);
      if (constraintPraise111 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView141;
      ImageView imageView141 = ViewBindings.findChildViewById(rootView, id);
      if (imageView141 == null) {
        break missingId;
      }

      id = R.id.imageView1411;
      ImageView imageView1411 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1411 == null) {
        break missingId;
      }

      id = R.id.imageView14111;
      ImageView imageView14111 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14111 == null) {
        break missingId;
      }

      id = R.id.imgTraining;
      ImageView imgTraining = ViewBindings.findChildViewById(rootView, id);
      if (imgTraining == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      // Kept as a View here, because only its wrapped binding is stored.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Called after the null check; failures inside this call propagate as they are and bypass
      // the missing-id error.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView811;
      TextView textView811 = ViewBindings.findChildViewById(rootView, id);
      if (textView811 == null) {
        break missingId;
      }

      id = R.id.textView8111;
      TextView textView8111 = ViewBindings.findChildViewById(rootView, id);
      if (textView8111 == null) {
        break missingId;
      }

      id = R.id.textView81111;
      TextView textView81111 = ViewBindings.findChildViewById(rootView, id);
      if (textView81111 == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.vtFirst;
      // Last lookup; once it passes, every field has a non-null view to hold.
      TextView vtFirst = ViewBindings.findChildViewById(rootView, id);
      if (vtFirst == null) {
        break missingId;
      }

      // The cast on rootView happens only at this point, after all children have been confirmed.
      return new ActivityTrainingDetailsBinding((ConstraintLayout) rootView, constraintFoodMenu,
          constraintLayout25, constraintPraise, constraintPraise1, constraintPraise11,
          constraintPraise111, imageView13, imageView14, imageView141, imageView1411, imageView14111,
          imgTraining, binding_nativeAdLayout, textView36, textView39, textView40, textView7,
          textView8, textView81, textView811, textView8111, textView81111, toolbarBack, vtFirst);
    }
    // Example: if the lookups pass through constraintPraise1 but constraintPraise11 is absent, id
    // holds R.id.constraintPraise11, the resource name resolves to the
    // package:id/constraintPraise11 form, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException with the resource name appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
