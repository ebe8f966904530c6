/*
 * Wraps the activity_translation_rezult layout in typed references, including a Lottie animation
 * view and a ShapeableImageView. inflate builds the tree and passes it to bind, which finds each
 * required child by id or throws naming the first one it cannot find. The view with id
 * nativeAdLayout is stored as a SmallBannerLayoutBinding built from that view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.dogtranslator.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Fields are final and assigned once, by the private constructor called from bind.
 */
public final class ActivityTranslationRezultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imgTranslationBack;

  /**
   * Holds a SmallBannerLayoutBinding made from the nativeAdLayout view, not the view itself.
   */
  @NonNull
  public final SmallBannerLayoutBinding nativeAdLayout;

  @NonNull
  public final ImageView resultPlay;

  @NonNull
  public final ShapeableImageView shapeableImageView2;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tvNamesDog;

  /**
   * Reached only from bind once every lookup has found its view.
   */
  private ActivityTranslationRezultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView42,
      @NonNull ImageView imgTranslationBack,
      @NonNull SmallBannerLayoutBinding nativeAdLayout, @NonNull ImageView resultPlay,
      @NonNull ShapeableImageView shapeableImageView2, @NonNull TextView textView33,
      @NonNull TextView tvNamesDog) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout5 = constraintLayout5;
    this.imageView42 = imageView42;
    this.imgTranslationBack = imgTranslationBack;
    this.nativeAdLayout = nativeAdLayout;
    this.resultPlay = resultPlay;
    this.shapeableImageView2 = shapeableImageView2;
    this.textView33 = textView33;
    this.tvNamesDog = tvNamesDog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationRezultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationRezultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent only informs its layout params.
    View root = inflater.inflate(R.layout.activity_translation_rezult, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout; the cast happens only after all child lookups
   * succeed.
   */
  @NonNull
  public static ActivityTranslationRezultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Searches stop at the first missing id, so the error names just that one view.
    missingId: {
      id = R.id.animationView;
      // The result is cast to LottieAnimationView; a view with this id but of another class throws
      // ClassCastException here rather than being reported missing.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imgTranslationBack;
      ImageView imgTranslationBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTranslationBack == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Runs after the null check; its own failures propagate unchanged.
      SmallBannerLayoutBinding binding_nativeAdLayout = SmallBannerLayoutBinding.bind(nativeAdLayout);

      id = R.id.resultPlay;
      ImageView resultPlay = ViewBindings.findChildViewById(rootView, id);
      if (resultPlay == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tvNamesDog;
      TextView tvNamesDog = ViewBindings.findChildViewById(rootView, id);
      if (tvNamesDog == null) {
        break missingId;
      }

      return new ActivityTranslationRezultBinding((ConstraintLayout) rootView, animationView,
          constraintLayout11, constraintLayout5, imageView42, imgTranslationBack,
          binding_nativeAdLayout, resultPlay, shapeableImageView2, textView33, tvNamesDog);
    }
    // Example: if animationView through imgTranslationBack are found but nativeAdLayout is not, id
    // is R.id.nativeAdLayout, and the message ends in the package:id/nativeAdLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
