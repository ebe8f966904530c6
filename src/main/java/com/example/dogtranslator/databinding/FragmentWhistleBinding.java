/*
 * Wraps the fragment_whistle layout, exposing an ImageView, an ImageButton, a seek bar, a text
 * view, a plain View, an inner ConstraintLayout, and an included banner layout through its nested
 * binding. inflate creates the tree and hands it to bind. bind must find all seven children before
 * it builds the holder; otherwise it throws with the name of the first missing id.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;

@SuppressWarnings("unused")
public final class FragmentWhistleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnWhistlePlay;

    @NonNull
    public final ConstraintLayout constraintLayout22;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final SmallBannerLayoutBinding nativeAdLayout;

    @NonNull
    public final AppCompatSeekBar seekbar;

    @NonNull
    public final TextView tvFrequency;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View view;

    private FragmentWhistleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnWhistlePlay, @NonNull ConstraintLayout constraintLayout22,
            @NonNull ImageButton imageButton, @NonNull SmallBannerLayoutBinding nativeAdLayout,
            @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvFrequency,
            @NonNull View view) {
        this.rootView = rootView;
        this.btnWhistlePlay = btnWhistlePlay;
        this.constraintLayout22 = constraintLayout22;
        this.imageButton = imageButton;
        this.nativeAdLayout = nativeAdLayout;
        this.seekbar = seekbar;
        this.tvFrequency = tvFrequency;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWhistleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has no parent and
        // no layout parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhistleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout parameters at inflation. The explicit
        // addView below is what attaches, and it needs a non-null parent if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_whistle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhistleBinding bind(@NonNull View rootView) {
        // Lookups run in field order and each stores its id first. So if seekbar and everything
        // after it are absent, the message names seekbar rather than a later view.
        int id;
        missingId: {
            id = R.id.btnWhistlePlay;
            ImageView btnWhistlePlay = ViewBindings.findChildViewById(rootView, id);
            if (btnWhistlePlay == null) {
                break missingId;
            }

            id = R.id.constraintLayout22;
            ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout22 == null) {
                break missingId;
            }

            id = R.id.imageButton;
            ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.nativeAdLayout;
            View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            // Binding the included layout happens in the middle of the sequence, so a failure
            // inside it ends bind before seekbar, tvFrequency and view are checked.
            SmallBannerLayoutBinding binding_nativeAdLayout = SmallBannerLayoutBinding.bind(nativeAdLayout);

            id = R.id.seekbar;
            AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tvFrequency;
            TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequency == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout at construction means a root of any other type
            // throws ClassCastException, not the missing-view exception.
            return new FragmentWhistleBinding((ConstraintLayout) rootView, btnWhistlePlay,
                    constraintLayout22, imageButton, binding_nativeAdLayout, seekbar, tvFrequency,
                    view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
