/*
 * Gives typed access to the views of the native_ad_small layout, whose root is a NativeAdView from
 * the Google Mobile Ads library. It exposes an icon, headline, body, call-to-action button,
 * MediaView, rating bar, a textAd text view, a guideline and an inner ConstraintLayout. Inflation
 * routes through bind, which resolves all nine children by id in order. bind builds the holder
 * only when every child is present.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

@SuppressWarnings("unused")
public final class NativeAdSmallBinding implements ViewBinding {
    /**
     * Stored with the NativeAdView type, so getRoot hands callers the ad view directly without a
     * cast.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final AppCompatImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final Guideline guide50;

    @NonNull
    public final ConstraintLayout nativeLayoutConstraint;

    @NonNull
    public final RatingBar ratingbar;

    @NonNull
    public final TextView textAd;

    private NativeAdSmallBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia, @NonNull Guideline guide50,
            @NonNull ConstraintLayout nativeLayoutConstraint, @NonNull RatingBar ratingbar,
            @NonNull TextView textAd) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.guide50 = guide50;
        this.nativeLayoutConstraint = nativeLayoutConstraint;
        this.ratingbar = ratingbar;
        this.textAd = textAd;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned NativeAdView is unattached and gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attachToParent is true. The addView below
        // performs the attach and throws NullPointerException if parent is null in that case.
        View root = inflater.inflate(R.layout.native_ad_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdSmallBinding bind(@NonNull View rootView) {
        // Each step writes id before its lookup, so the break leaves the failing id. With icon,
        // body and button present but ad_headline absent, the message names ad_headline.
        int id;
        missingId: {
            id = R.id.ad_app_icon;
            AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            // Layout-only views such as this Guideline are required too; a layout without it fails
            // to bind just as if one of the ad views were missing.
            id = R.id.guide50;
            Guideline guide50 = ViewBindings.findChildViewById(rootView, id);
            if (guide50 == null) {
                break missingId;
            }

            id = R.id.nativeLayoutConstraint;
            ConstraintLayout nativeLayoutConstraint = ViewBindings.findChildViewById(rootView, id);
            if (nativeLayoutConstraint == null) {
                break missingId;
            }

            id = R.id.ratingbar;
            RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbar == null) {
                break missingId;
            }

            id = R.id.textAd;
            TextView textAd = ViewBindings.findChildViewById(rootView, id);
            if (textAd == null) {
                break missingId;
            }

            // The NativeAdView cast happens only after all nine children were found, so a root of
            // another type surfaces as ClassCastException rather than as a missing-view message.
            return new NativeAdSmallBinding((NativeAdView) rootView, adAppIcon, adBody,
                    adCallToAction, adHeadline, adMedia, guide50, nativeLayoutConstraint,
                    ratingbar, textAd);
        }
        // Reached only by break, this turns the numeric id into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
