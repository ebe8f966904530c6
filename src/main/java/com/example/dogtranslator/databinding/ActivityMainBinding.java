/*
 * Holds typed references to the views of the activity_main layout: two image views and the bottom
 * navigation bar. inflate builds the tree and passes its root to bind. bind checks imgTrainDog,
 * nav_bottom and setting in that order and builds the binding only if all three are found.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds R.layout.activity_main. The NavHost container (R.id.fragment) is found by MainActivity
 * through the fragment manager, so it has no field here.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTrainDog;

  @NonNull
  public final BottomNavigationView navBottom;

  @NonNull
  public final ImageView setting;

  /**
   * Private; only bind calls it, so each field refers to a view that was present under the root.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTrainDog,
      @NonNull BottomNavigationView navBottom, @NonNull ImageView setting) {
    this.rootView = rootView;
    this.imgTrainDog = imgTrainDog;
    this.navBottom = navBottom;
    this.setting = setting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout_ attributes are dropped and the caller supplies
    // placement when it adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgTrainDog;
      ImageView imgTrainDog = ViewBindings.findChildViewById(rootView, id);
      if (imgTrainDog == null) {
        break missingId;
      }

      // The id is nav_bottom while the field is navBottom; when it is missing the message shows
      // nav_bottom, not the field name.
      id = R.id.nav_bottom;
      BottomNavigationView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, imgTrainDog, navBottom, setting);
    }
    // Reached only by a break, with id holding the first lookup that returned null;
    // getResourceName resolves it to its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
