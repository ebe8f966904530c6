/*
 * Wraps the root of the fake_call_row layout together with its image and text children, so callers
 * reach them as typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and then passes it to bind. bind finds each child by id and constructs the holder, and it
 * can also be called directly on a view inflated elsewhere.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public final class FakeCallRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imgFakeCall;

    @NonNull
    public final TextView tvFakeCall;

    private FakeCallRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imgFakeCall, @NonNull TextView tvFakeCall) {
        this.rootView = rootView;
        this.imgFakeCall = imgFakeCall;
        this.tvFakeCall = tvFakeCall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FakeCallRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FakeCallRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the parent only supplies layout
        // parameters. Attaching is done by hand on the next lines, which therefore need a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fake_call_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FakeCallRowBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after a break it names the first child that
        // was absent; for example, R.id.tvFakeCall when only the image was found.
        int id;
        missingId: {
            id = R.id.imgFakeCall;
            ShapeableImageView imgFakeCall = ViewBindings.findChildViewById(rootView, id);
            if (imgFakeCall == null) {
                break missingId;
            }

            id = R.id.tvFakeCall;
            TextView tvFakeCall = ViewBindings.findChildViewById(rootView, id);
            if (tvFakeCall == null) {
                break missingId;
            }

            return new FakeCallRowBinding((ConstraintLayout) rootView, imgFakeCall, tvFakeCall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
