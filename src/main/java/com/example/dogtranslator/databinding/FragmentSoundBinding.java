/*
 * Binds the fragment_sound layout, exposing a vertical Guideline, a RecyclerView and an included
 * placeholder layout as fields. The inflate overloads create the tree and delegate to bind. bind
 * resolves the three children in declaration order and either builds the holder or throws, naming
 * the missing id.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;

@SuppressWarnings("unused")
public final class FragmentSoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineVertical;

    @NonNull
    public final NativeSmallShimmerBinding nativeAdLayout;

    @NonNull
    public final RecyclerView soundRecyclerView;

    private FragmentSoundBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineVertical, @NonNull NativeSmallShimmerBinding nativeAdLayout,
            @NonNull RecyclerView soundRecyclerView) {
        this.rootView = rootView;
        this.guidelineVertical = guidelineVertical;
        this.nativeAdLayout = nativeAdLayout;
        this.soundRecyclerView = soundRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while leaving attachment off lets the inflated root pick up the
        // parent's layout parameters without being added twice. addView below does the single
        // attach when requested and needs parent to be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSoundBinding bind(@NonNull View rootView) {
        // Each lookup assigns id before searching, so the labelled break leaves the failing id
        // behind. If the guideline exists but soundRecyclerView does not, the exception reports
        // the soundRecyclerView resource.
        int id;
        missingId: {
            id = R.id.guideline_vertical;
            Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical == null) {
                break missingId;
            }

            id = R.id.nativeAdLayout;
            View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            // The found view is passed to its own binding class's bind and only that wrapper is
            // stored, so callers reach the placeholder's children through nativeAdLayout.
            NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

            id = R.id.soundRecyclerView;
            RecyclerView soundRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (soundRecyclerView == null) {
                break missingId;
            }

            return new FragmentSoundBinding((ConstraintLayout) rootView, guidelineVertical,
                    binding_nativeAdLayout, soundRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
