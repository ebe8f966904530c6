/*
 * Holds the views of one language_row item: a RadioButton, an inner ConstraintLayout, an ImageView
 * and a TextView under a ConstraintLayout root. A caller inflates or binds a row view, and bind
 * resolves the four children in order. It returns a ready holder or throws with the id of the
 * first child it could not find.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;

@SuppressWarnings("unused")
public final class LanguageRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton checkImage;

    @NonNull
    public final ConstraintLayout clickLang;

    @NonNull
    public final ImageView imgLang;

    @NonNull
    public final TextView tvLang;

    /**
     * Private so that every instance passes through bind's null checks; all four child references
     * are final and fixed for the life of the holder.
     */
    private LanguageRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton checkImage, @NonNull ConstraintLayout clickLang,
            @NonNull ImageView imgLang, @NonNull TextView tvLang) {
        this.rootView = rootView;
        this.checkImage = checkImage;
        this.clickLang = clickLang;
        this.imgLang = imgLang;
        this.tvLang = tvLang;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is inflated detached and added
        // below only when asked, which requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.language_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageRowBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If checkImage and clickLang resolve but imgLang does not,
        // the break leaves id at R.id.imgLang and that name is reported.
        int id;
        missingId: {
            id = R.id.checkImage;
            RadioButton checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.clickLang;
            ConstraintLayout clickLang = ViewBindings.findChildViewById(rootView, id);
            if (clickLang == null) {
                break missingId;
            }

            id = R.id.imgLang;
            ImageView imgLang = ViewBindings.findChildViewById(rootView, id);
            if (imgLang == null) {
                break missingId;
            }

            id = R.id.tvLang;
            TextView tvLang = ViewBindings.findChildViewById(rootView, id);
            if (tvLang == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the row's top view
            // has another type.
            return new LanguageRowBinding((ConstraintLayout) rootView, checkImage, clickLang,
                    imgLang, tvLang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
