/*
 * Binds the native_small_shimmer layout, whose root ConstraintLayout is exposed both by getRoot
 * and by the nativeAdLayout field. inflate builds the tree and passes it to bind. bind finds
 * adFrame, adFrameLayout and shimmerContainerSetting by id, in that order, and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeSmallShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView adFrameLayout;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSetting;

  private NativeSmallShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull CardView adFrameLayout,
      @NonNull ConstraintLayout nativeAdLayout,
      @NonNull ShimmerFrameLayout shimmerContainerSetting) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adFrameLayout = adFrameLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.shimmerContainerSetting = shimmerContainerSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent adds the root by hand afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.native_small_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallShimmerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it names the view that failed, such as
    // adFrameLayout when adFrame exists but it does not.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.adFrameLayout;
      CardView adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      // nativeAdLayout is the root itself, so it is taken by cast rather than by id lookup and is
      // never null-checked; it and rootView refer to the same object.
      ConstraintLayout nativeAdLayout = (ConstraintLayout) rootView;

      id = R.id.shimmerContainerSetting;
      ShimmerFrameLayout shimmerContainerSetting = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSetting == null) {
        break missingId;
      }

      return new NativeSmallShimmerBinding((ConstraintLayout) rootView, adFrame, adFrameLayout,
          nativeAdLayout, shimmerContainerSetting);
    }
    // Only a break reaches this point; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
