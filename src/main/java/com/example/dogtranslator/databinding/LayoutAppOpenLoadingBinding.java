/*
 * Binds the layout_app_open_loading layout, which exposes no child views, only its LinearLayout
 * root. inflate builds the tree, and bind wraps it without any lookups.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dogtranslator.R;

@SuppressWarnings("unused")
public final class LayoutAppOpenLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutAppOpenLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppOpenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppOpenLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_app_open_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppOpenLoadingBinding bind(@NonNull View rootView) {
        // With no children to look up, there are only two checks. This explicit null test throws
        // NullPointerException with the message rootView, and the LinearLayout cast below throws
        // ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutAppOpenLoadingBinding((LinearLayout) rootView);
    }
}
