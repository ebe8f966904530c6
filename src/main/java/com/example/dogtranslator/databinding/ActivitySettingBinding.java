/*
 * Holds typed references to the views of the activity_setting layout: six ConstraintLayout views,
 * two image views, a version text view and an included ad layout. inflate builds the tree and
 * passes its root to bind. bind looks up the ten required views in field order and binds the
 * include through NativeSmallShimmerBinding. It creates the instance only if everything was found;
 * the fields are final and public, so callers read them directly.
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
 * Binds R.layout.activity_setting. constraintLayout14, 15 and 16 are the share, feedback and
 * privacy rows.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consRateUs;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgSettingBack;

  @NonNull
  public final ConstraintLayout languages;

  /**
   * A nested binding rather than a view: the included layout's views are read through this
   * object's own fields.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final ConstraintLayout niiii;

  @NonNull
  public final TextView tvVersion;

  /**
   * Ten references plus the root; bind passes them in field order after all lookups succeeded.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRateUs, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ImageView imgPremium, @NonNull ImageView imgSettingBack,
      @NonNull ConstraintLayout languages, @NonNull NativeSmallShimmerBinding nativeAdLayout,
      @NonNull ConstraintLayout niiii, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.consRateUs = consRateUs;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.imgPremium = imgPremium;
    this.imgSettingBack = imgSettingBack;
    this.languages = languages;
    this.nativeAdLayout = nativeAdLayout;
    this.niiii = niiii;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied; the code adding getRoot()
    // supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching after inflation rather than inside it keeps the root as the value passed to bind;
    // with attach true the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id cons_rate_us uses underscores while the field is consRateUs; the error message
      // shows the id form.
      id = R.id.cons_rate_us;
      ConstraintLayout consRateUs = ViewBindings.findChildViewById(rootView, id);
      if (consRateUs == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgSettingBack;
      ImageView imgSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBack == null) {
        break missingId;
      }

      id = R.id.languages;
      ConstraintLayout languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      // The include's root; its own binding finds the views inside it.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Runs before niiii and tvVersion are looked up, so an error from binding the include is
      // raised ahead of theirs.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.niiii;
      ConstraintLayout niiii = ViewBindings.findChildViewById(rootView, id);
      if (niiii == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all ten succeeded.
      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, consRateUs, constraintLayout14,
          constraintLayout15, constraintLayout16, imgPremium, imgSettingBack, languages,
          binding_nativeAdLayout, niiii, tvVersion);
    }
    // getResourceName maps the int id to package:id/name; if languages is missing the message ends
    // in id/languages and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for every missing view; views found earlier are discarded
    // with the block's locals.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
