/*
 * Holds typed references to the views of the activity_languagues layout. inflate builds the tree
 * and passes its root to bind, which looks up imgCheck and then rvLanguage. It creates the binding
 * only when both exist; otherwise it throws, naming the first id not found.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;

/**
 * Binds R.layout.activity_languagues: the language list and the confirm tick.
 */
public final class ActivityLanguaguesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ActivityLanguaguesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguaguesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not used; the
    // code that adds the root supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_languagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguaguesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      // findChildViewById casts to the assigned type, so a view with this id that is not a
      // RecyclerView fails here with ClassCastException rather than returning null.
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLanguaguesBinding((ConstraintLayout) rootView, imgCheck, rvLanguage);
    }
    // If imgCheck is missing, id still holds R.id.imgCheck, so the message names it and rvLanguage
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
