/*
 * Holds typed references to the views of the activity_fake_different_dog layout. inflate builds
 * the tree and passes its root to bind. bind looks up each required view in field order and wraps
 * the included ad view with SmallBannerLayoutBinding. It calls the private constructor only when
 * all five were found. The instance never changes afterwards, and getRoot is the view handed to
 * the screen.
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
 * Binds R.layout.activity_fake_different_dog. nativeAdLayout includes small_banner_layout here, not
 * the native shimmer.
 */
public final class ActivityFakeDifferentDogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDog;

  @NonNull
  public final ImageView imgFakeCallBack;

  @NonNull
  public final SmallBannerLayoutBinding nativeAdLayout;

  @NonNull
  public final TextView tvDogName;

  @NonNull
  public final TextView videoButton;

  /**
   * Private, so instances come only from bind after every lookup succeeded; it stores the
   * references without checking them.
   */
  private ActivityFakeDifferentDogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDog, @NonNull ImageView imgFakeCallBack,
      @NonNull SmallBannerLayoutBinding nativeAdLayout, @NonNull TextView tvDogName,
      @NonNull TextView videoButton) {
    this.rootView = rootView;
    this.imgDog = imgDog;
    this.imgFakeCallBack = imgFakeCallBack;
    this.nativeAdLayout = nativeAdLayout;
    this.tvDogName = tvDogName;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_ attributes are not used and whoever adds the root
   * supplies its LayoutParams.
   */
  @NonNull
  public static ActivityFakeDifferentDogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFakeDifferentDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_fake_different_dog, parent, false);
    // parent went to the inflater only to build LayoutParams; attaching happens here, after
    // inflation, so bind searches the same tree whether attached or not.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFakeDifferentDogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgDog;
      ImageView imgDog = ViewBindings.findChildViewById(rootView, id);
      if (imgDog == null) {
        break missingId;
      }

      id = R.id.imgFakeCallBack;
      ImageView imgFakeCallBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFakeCallBack == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      // The include's root; its own binding finds the views inside it.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Binding the include happens before tvDogName and videoButton are looked up, so an error
      // raised inside it surfaces ahead of theirs.
      SmallBannerLayoutBinding binding_nativeAdLayout = SmallBannerLayoutBinding.bind(nativeAdLayout);

      id = R.id.tvDogName;
      TextView tvDogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDogName == null) {
        break missingId;
      }

      // The id is video_button while the field is videoButton; a view with this id that is not a
      // TextView fails with ClassCastException at this assignment.
      id = R.id.video_button;
      TextView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFakeDifferentDogBinding((ConstraintLayout) rootView, imgDog,
          imgFakeCallBack, binding_nativeAdLayout, tvDogName, videoButton);
    }
    // getResourceName turns the int back into its package:type/entry form; a missing tvDogName
    // gives a message ending in id/tvDogName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
