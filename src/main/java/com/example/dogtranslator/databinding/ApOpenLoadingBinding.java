/*
 * Wraps the ap_open_loading layout with no child views bound, so the object holds only the root
 * ConstraintLayout. Both inflate methods end in bind, which checks for null and casts.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.dogtranslator.R;

public final class ApOpenLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ApOpenLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApOpenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApOpenLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ap_open_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApOpenLoadingBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a null view would produce a binding
        // whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ApOpenLoadingBinding((ConstraintLayout) rootView);
    }
}
