/*
 * Binds R.layout.activity_dog_sound_play to typed final fields: four ImageViews, a
 * ConstraintLayout, the nested binding of the native ad include, a SeekBar, a SwitchCompat and
 * three TextViews. inflate builds the view tree without attaching it, attaches it only when asked,
 * and then passes the root to bind. bind looks up each id in a fixed order and builds the binding
 * only when every view exists. The first missing view stops the search and is reported by its
 * resource name.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;

/**
 * Binds R.layout.activity_dog_sound_play. menuTimmer is the timer row that holds imgTimerMenu and
 * textView15.
 */
public final class ActivityDogSoundPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackTrain;

  @NonNull
  public final ImageView imgDiffDog;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgTimerMenu;

  @NonNull
  public final ConstraintLayout menuTimmer;

  /**
   * A nested binding rather than a plain View, so callers reach the views inside the include
   * through its own fields.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView trainDog;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityDogSoundPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackTrain, @NonNull ImageView imgDiffDog,
      @NonNull ImageView imgPlayPause, @NonNull ImageView imgTimerMenu,
      @NonNull ConstraintLayout menuTimmer, @NonNull NativeSmallShimmerBinding nativeAdLayout,
      @NonNull SeekBar seekbar, @NonNull SwitchCompat switch1, @NonNull TextView textView15,
      @NonNull TextView trainDog, @NonNull TextView tvToolbarTitle) {
    // Only stores the views; the constructor is private, so instances come from bind.
    this.rootView = rootView;
    this.imgBackTrain = imgBackTrain;
    this.imgDiffDog = imgDiffDog;
    this.imgPlayPause = imgPlayPause;
    this.imgTimerMenu = imgTimerMenu;
    this.menuTimmer = menuTimmer;
    this.nativeAdLayout = nativeAdLayout;
    this.seekbar = seekbar;
    this.switch1 = switch1;
    this.textView15 = textView15;
    this.trainDog = trainDog;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDogSoundPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDogSoundPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_dog_sound_play, parent, false);
    // Inflating with attach false lets the parent supply only layout params. The root is added
    // here instead, so bind always receives the inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDogSoundPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgBackTrain;
      // Each lookup searches the descendants of rootView in this order. If several views are
      // missing, only the first one in this order is named.
      ImageView imgBackTrain = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTrain == null) {
        break missingId;
      }

      id = R.id.imgDiffDog;
      ImageView imgDiffDog = ViewBindings.findChildViewById(rootView, id);
      if (imgDiffDog == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      ImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.imgTimerMenu;
      ImageView imgTimerMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgTimerMenu == null) {
        break missingId;
      }

      id = R.id.menuTimmer;
      ConstraintLayout menuTimmer = ViewBindings.findChildViewById(rootView, id);
      if (menuTimmer == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      // The include's root; its own binding finds the views inside it.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The included layout's views are bound by its own bind before seekbar and the later ids are
      // looked up.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.trainDog;
      TextView trainDog = ViewBindings.findChildViewById(rootView, id);
      if (trainDog == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDogSoundPlayBinding((ConstraintLayout) rootView, imgBackTrain, imgDiffDog,
          imgPlayPause, imgTimerMenu, menuTimmer, binding_nativeAdLayout, seekbar, switch1,
          textView15, trainDog, tvToolbarTitle);
    }
    // Reached only after a break. getResourceName returns the full name in the form
    // package:id/entry, so a missing seekbar is reported as ".../id/seekbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
