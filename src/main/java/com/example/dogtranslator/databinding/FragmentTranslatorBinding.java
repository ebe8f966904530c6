/*
 * Gives typed access to the views of the fragment_translator layout: two inner ConstraintLayouts,
 * a LottieAnimationView, three image views, an ImageButton, two text views, and an included banner
 * layout wrapped in its own binding. The inflate overloads produce the root and always finish in
 * bind, which resolves all ten children in a fixed sequence and then calls the private
 * constructor. Any single absent child aborts the whole bind, so no partially filled instance is
 * ever created.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.dogtranslator.R;

@SuppressWarnings("unused")
public final class FragmentTranslatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conLayoutBoth;

    @NonNull
    public final ConstraintLayout constraintLayout24;

    @NonNull
    public final LottieAnimationView imageView34;

    @NonNull
    public final ImageView imgSwipeDog;

    @NonNull
    public final ImageView imgSwipeMan;

    @NonNull
    public final ImageButton micButton;

    @NonNull
    public final SmallBannerLayoutBinding nativeAdLayout;

    @NonNull
    public final ImageView swipeIcon;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView tvDigt;

    /**
     * Every field is final and set once here. The constructor is private, so instances come only
     * from bind, which has already checked that none of the ten views is null.
     */
    private FragmentTranslatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conLayoutBoth,
            @NonNull ConstraintLayout constraintLayout24,
            @NonNull LottieAnimationView imageView34, @NonNull ImageView imgSwipeDog,
            @NonNull ImageView imgSwipeMan, @NonNull ImageButton micButton,
            @NonNull SmallBannerLayoutBinding nativeAdLayout, @NonNull ImageView swipeIcon,
            @NonNull TextView textView14, @NonNull TextView tvDigt) {
        this.rootView = rootView;
        this.conLayoutBoth = conLayoutBoth;
        this.constraintLayout24 = constraintLayout24;
        this.imageView34 = imageView34;
        this.imgSwipeDog = imgSwipeDog;
        this.imgSwipeMan = imgSwipeMan;
        this.micButton = micButton;
        this.nativeAdLayout = nativeAdLayout;
        this.swipeIcon = swipeIcon;
        this.textView14 = textView14;
        this.tvDigt = tvDigt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no layout parameters from a container and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the root. When attachToParent is true the root is
        // added below with addView, which throws NullPointerException if parent was null.
        View root = inflater.inflate(R.layout.fragment_translator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTranslatorBinding bind(@NonNull View rootView) {
        // Holds the id being resolved, so after any break it names the first lookup that came back
        // null. For example, it is R.id.micButton when the first five views exist but the button
        // does not.
        int id;
        missingId: {
            id = R.id.con_Layout_both;
            ConstraintLayout conLayoutBoth = ViewBindings.findChildViewById(rootView, id);
            if (conLayoutBoth == null) {
                break missingId;
            }

            id = R.id.constraintLayout24;
            ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout24 == null) {
                break missingId;
            }

            id = R.id.imageView34;
            LottieAnimationView imageView34 = ViewBindings.findChildViewById(rootView, id);
            if (imageView34 == null) {
                break missingId;
            }

            id = R.id.imgSwipeDog;
            ImageView imgSwipeDog = ViewBindings.findChildViewById(rootView, id);
            if (imgSwipeDog == null) {
                break missingId;
            }

            id = R.id.imgSwipeMan;
            ImageView imgSwipeMan = ViewBindings.findChildViewById(rootView, id);
            if (imgSwipeMan == null) {
                break missingId;
            }

            id = R.id.micButton;
            ImageButton micButton = ViewBindings.findChildViewById(rootView, id);
            if (micButton == null) {
                break missingId;
            }

            id = R.id.nativeAdLayout;
            View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            // The included banner's root is bound through its own binding class before the later
            // lookups run, so the remaining views are checked only if this call returns.
            SmallBannerLayoutBinding binding_nativeAdLayout = SmallBannerLayoutBinding.bind(nativeAdLayout);

            id = R.id.swipe_icon;
            ImageView swipeIcon = ViewBindings.findChildViewById(rootView, id);
            if (swipeIcon == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.tvDigt;
            TextView tvDigt = ViewBindings.findChildViewById(rootView, id);
            if (tvDigt == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a layout whose top-level view is
            // of another type fails with ClassCastException, and only after every child was found.
            return new FragmentTranslatorBinding((ConstraintLayout) rootView, conLayoutBoth,
                    constraintLayout24, imageView34, imgSwipeDog, imgSwipeMan, micButton,
                    binding_nativeAdLayout, swipeIcon, textView14, tvDigt);
        }
        // Only reached via break; the resource name of the unresolved id is put in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
