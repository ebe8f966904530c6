/*
 * Holds the views of the fragment_fake_call layout: the root, a RecyclerView, and an included
 * placeholder exposed through its own nested binding. Inflation feeds into bind, which looks up
 * the required children in a fixed order and fails with the resource name of the first one it
 * cannot find.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;

@SuppressWarnings("unused")
public final class FragmentFakeCallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout fake;

    @NonNull
    public final NativeSmallShimmerBinding nativeAdLayout;

    @NonNull
    public final RecyclerView rvFakeCall;

    private FragmentFakeCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fake, @NonNull NativeSmallShimmerBinding nativeAdLayout,
            @NonNull RecyclerView rvFakeCall) {
        this.rootView = rootView;
        this.fake = fake;
        this.nativeAdLayout = nativeAdLayout;
        this.rvFakeCall = rvFakeCall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFakeCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFakeCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fake_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFakeCallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The fake field is the root view itself, cast rather than searched for, so it and
            // getRoot() return the same object. A root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout fake = (ConstraintLayout) rootView;

            id = R.id.nativeAdLayout;
            View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            // The included subtree is wrapped in its nested binding before the RecyclerView is
            // looked up, so an exception from that call stops binding before rvFakeCall is
            // checked.
            NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

            id = R.id.rvFakeCall;
            RecyclerView rvFakeCall = ViewBindings.findChildViewById(rootView, id);
            if (rvFakeCall == null) {
                break missingId;
            }

            return new FragmentFakeCallBinding((ConstraintLayout) rootView, fake,
                    binding_nativeAdLayout, rvFakeCall);
        }
        // Reached only through a break, with id still set to the lookup that returned null. The
        // resource name goes into the message so the missing view can be located in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
