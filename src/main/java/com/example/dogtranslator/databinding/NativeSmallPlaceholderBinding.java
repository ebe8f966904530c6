/*
 * Binds the native_small_placeholder layout. inflate builds the view tree and passes it to bind,
 * which finds nine child views by id and keeps them in final fields next to the root. Callers
 * either inflate a new tree or bind one already inflated, then reach children through the public
 * fields and the whole tree through getRoot. bind stops at the first missing child with a
 * NullPointerException, so a binding object exists only when every child was found.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;

/**
 * Holds one reference for each required child; instances come only from bind, because the
 * constructor is private.
 */
public final class NativeSmallPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * Typed as plain View, so a view of any class with the ad_call_action id satisfies the lookup;
   * callers must cast it to use type-specific methods.
   */
  @NonNull
  public final View adCallAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adMedia;

  @NonNull
  public final RatingBar adStar;

  @NonNull
  public final ConstraintLayout nativeLayoutConstraint;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tvAd;

  private NativeSmallPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull View adCallAction,
      @NonNull TextView adHeadline, @NonNull ImageView adMedia, @NonNull RatingBar adStar,
      @NonNull ConstraintLayout nativeLayoutConstraint, @NonNull TextView textView45,
      @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallAction = adCallAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStar = adStar;
    this.nativeLayoutConstraint = nativeLayoutConstraint;
    this.textView45 = textView45;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the root; attaching always happens
    // through the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.native_small_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallPlaceholderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Each step assigns id before it searches, so after a break id still holds the view that was
    // not found; checks run in field order, so if both ad_body and ad_star are absent the error
    // names ad_body.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_action;
      View adCallAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      ImageView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_star;
      RatingBar adStar = ViewBindings.findChildViewById(rootView, id);
      if (adStar == null) {
        break missingId;
      }

      id = R.id.nativeLayoutConstraint;
      ConstraintLayout nativeLayoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayoutConstraint == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new NativeSmallPlaceholderBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallAction, adHeadline, adMedia, adStar, nativeLayoutConstraint, textView45, tvAd);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
