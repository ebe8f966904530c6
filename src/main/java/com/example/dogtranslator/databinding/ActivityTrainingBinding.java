/*
 * Binds the views of the activity_training layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each required child by id in a fixed order, then either constructs the binding or throws
 * naming the first id it could not find. The constructor is private, so bind is the only way an
 * instance gets its fields, and each field is final and set once. The nativeAdLayout child is
 * stored as a NativeSmallShimmerBinding wrapping the found view, not as the bare view.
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
 * One reference per required view of the layout; an instance never changes which views it points
 * at after construction.
 */
public final class ActivityTrainingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint5;

  @NonNull
  public final ConstraintLayout constraintFood;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView111;

  @NonNull
  public final ImageView imageView1111;

  @NonNull
  public final ImageView imageView11111;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgDogBack;

  /**
   * Not a view: bind finds the nativeAdLayout view, passes it to NativeSmallShimmerBinding.bind
   * and stores the result here.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView411;

  @NonNull
  public final TextView textView4111;

  @NonNull
  public final TextView textView41111;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView611;

  @NonNull
  public final TextView textView6111;

  /**
   * Only called from bind after each null check has passed, so none of the looked-up views
   * reaching these fields is null.
   */
  private ActivityTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint5, @NonNull ConstraintLayout constraintFood,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView111, @NonNull ImageView imageView1111,
      @NonNull ImageView imageView11111, @NonNull ImageView imageView9, @NonNull ImageView imgDogBack,
      @NonNull NativeSmallShimmerBinding nativeAdLayout, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView41, @NonNull TextView textView411,
      @NonNull TextView textView4111, @NonNull TextView textView41111, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView61, @NonNull TextView textView611,
      @NonNull TextView textView6111) {
    this.rootView = rootView;
    this.constraint5 = constraint5;
    this.constraintFood = constraintFood;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView111 = imageView111;
    this.imageView1111 = imageView1111;
    this.imageView11111 = imageView11111;
    this.imageView9 = imageView9;
    this.imgDogBack = imgDogBack;
    this.nativeAdLayout = nativeAdLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView41 = textView41;
    this.textView411 = textView411;
    this.textView4111 = textView4111;
    this.textView41111 = textView41111;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView61 = textView61;
    this.textView611 = textView611;
    this.textView6111 = textView6111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left detached; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the root detached so attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_training, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same id checks apply whether the tree was just inflated
    // or was handed in from elsewhere.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout: the cast happens only after every child lookup succeeds,
   * so a root of another type that still holds all children fails with ClassCastException at
   * construction.
   */
  @NonNull
  public static ActivityTrainingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup writes its id before searching, and the checks run in declaration order and stop
    // at the first miss, so only one absent view is ever reported even if several are missing.
    missingId: {
      id = R.id.constraint5;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // the generic result is cast to the assignment type.
      ConstraintLayout constraint5 = ViewBindings.findChildViewById(rootView, id);
      if (constraint5 == null) {
        break missingId;
      }

      id = R.id.constraintFood;
      ConstraintLayout constraintFood = ViewBindings.findChildViewById(rootView, id);
      if (constraintFood == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView111;
      ImageView imageView111 = ViewBindings.findChildViewById(rootView, id);
      if (imageView111 == null) {
        break missingId;
      }

      id = R.id.imageView1111;
      ImageView imageView1111 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1111 == null) {
        break missingId;
      }

      id = R.id.imageView11111;
      ImageView imageView11111 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11111 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgDogBack;
      ImageView imgDogBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDogBack == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      // Fetched as a plain View because it is handed to NativeSmallShimmerBinding.bind, not stored
      // directly.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Runs only once the null check passed; anything it throws leaves bind directly rather than
      // through the missing-id message below.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView411;
      TextView textView411 = ViewBindings.findChildViewById(rootView, id);
      if (textView411 == null) {
        break missingId;
      }

      id = R.id.textView4111;
      TextView textView4111 = ViewBindings.findChildViewById(rootView, id);
      if (textView4111 == null) {
        break missingId;
      }

      id = R.id.textView41111;
      TextView textView41111 = ViewBindings.findChildViewById(rootView, id);
      if (textView41111 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView611;
      TextView textView611 = ViewBindings.findChildViewById(rootView, id);
      if (textView611 == null) {
        break missingId;
      }

      id = R.id.textView6111;
      TextView textView6111 = ViewBindings.findChildViewById(rootView, id);
      if (textView6111 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityTrainingBinding((ConstraintLayout) rootView, constraint5, constraintFood,
          constraintLayout2, constraintLayout3, constraintLayout4, imageView10, imageView11,
          imageView111, imageView1111, imageView11111, imageView9, imgDogBack,
          binding_nativeAdLayout, textView3, textView4, textView41, textView411, textView4111,
          textView41111, textView5, textView6, textView61, textView611, textView6111);
    }
    // Example: if constraint5 and constraintFood are found but constraintLayout2 is not, id still
    // holds R.id.constraintLayout2, and getResourceName turns it into the
    // package:id/constraintLayout2 form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout without a required child at bind time, instead of later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
