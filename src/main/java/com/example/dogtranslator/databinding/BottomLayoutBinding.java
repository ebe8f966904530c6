/*
 * Gives typed, non-null references to the children of the bottom_layout layout. Callers get an
 * instance from inflate, which inflates the layout and then calls bind, or from bind on a view
 * inflated elsewhere. bind resolves each child by id and only then calls the private constructor.
 * No click handling or other state lives here: the fields are final and the object only carries
 * references.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;

public final class BottomLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  /**
   * The image and text fields are checked in bind in declaration order, which decides which id is
   * reported when more than one is missing.
   */
  @NonNull
  public final ImageView imagVerypoor;

  @NonNull
  public final ImageView imgAverage;

  @NonNull
  public final ImageView imgExcellent;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgPoor;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvExcellent;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvPoor;

  @NonNull
  public final TextView tvVeryPoor;

  private BottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout19,
      @NonNull ImageView imagVerypoor, @NonNull ImageView imgAverage,
      @NonNull ImageView imgExcellent, @NonNull ImageView imgGood, @NonNull ImageView imgPoor,
      @NonNull TextView textView13, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView tvAverage, @NonNull TextView tvExcellent, @NonNull TextView tvGood,
      @NonNull TextView tvNotNow, @NonNull TextView tvPoor, @NonNull TextView tvVeryPoor) {
    this.rootView = rootView;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout19 = constraintLayout19;
    this.imagVerypoor = imagVerypoor;
    this.imgAverage = imgAverage;
    this.imgExcellent = imgExcellent;
    this.imgGood = imgGood;
    this.imgPoor = imgPoor;
    this.textView13 = textView13;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.tvAverage = tvAverage;
    this.tvExcellent = tvExcellent;
    this.tvGood = tvGood;
    this.tvNotNow = tvNotNow;
    this.tvPoor = tvPoor;
    this.tvVeryPoor = tvVeryPoor;
  }

  /**
   * Returns the view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params on the XML root are not resolved against any container and
   * the view is left unattached.
   */
  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the parent only supplies layout params, then adds the
   * view by hand. parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a missing required id fails immediately after inflation.
    return bind(root);
  }

  /**
   * Stops at the first child findChildViewById cannot find. A child with the right id but a
   * different class throws ClassCastException at its assignment rather than taking the break.
   */
  @NonNull
  public static BottomLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each break skips construction and lands on the error path, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.imagVerypoor;
      ImageView imagVerypoor = ViewBindings.findChildViewById(rootView, id);
      if (imagVerypoor == null) {
        break missingId;
      }

      id = R.id.imgAverage;
      ImageView imgAverage = ViewBindings.findChildViewById(rootView, id);
      if (imgAverage == null) {
        break missingId;
      }

      id = R.id.imgExcellent;
      ImageView imgExcellent = ViewBindings.findChildViewById(rootView, id);
      if (imgExcellent == null) {
        break missingId;
      }

      id = R.id.imgGood;
      ImageView imgGood = ViewBindings.findChildViewById(rootView, id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.imgPoor;
      ImageView imgPoor = ViewBindings.findChildViewById(rootView, id);
      if (imgPoor == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvExcellent;
      TextView tvExcellent = ViewBindings.findChildViewById(rootView, id);
      if (tvExcellent == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvPoor;
      TextView tvPoor = ViewBindings.findChildViewById(rootView, id);
      if (tvPoor == null) {
        break missingId;
      }

      // Last lookup. If only tvVeryPoor is missing, the fifteen lookups before it pass, id ends as
      // R.id.tvVeryPoor, and the message names that resource.
      id = R.id.tvVeryPoor;
      TextView tvVeryPoor = ViewBindings.findChildViewById(rootView, id);
      if (tvVeryPoor == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The root cast happens here, so a wrong root type
      // surfaces only once every child was found.
      return new BottomLayoutBinding((ConstraintLayout) rootView, constraintLayout18,
          constraintLayout19, imagVerypoor, imgAverage, imgExcellent, imgGood, imgPoor, textView13,
          textView34, textView35, tvAverage, tvExcellent, tvGood, tvNotNow, tvPoor, tvVeryPoor);
    }
    // getResourceName gives the package:type/name form, which is more readable in the exception
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
