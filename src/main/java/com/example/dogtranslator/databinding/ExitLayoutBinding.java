/*
 * Carries typed references to the exit_layout views: a container, three TextViews and a Lottie
 * animation view. bind fills them by id lookup and is the only caller of the private constructor.
 * The inflate methods inflate the layout and pass the result to bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.dogtranslator.R;

public final class ExitLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to ConstraintLayout, so the layout's root
   * must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exitCon;

  @NonNull
  public final TextView ggggg;

  /**
   * A LottieAnimationView from the Lottie library. This class holds the reference without loading
   * or playing any animation.
   */
  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  private ExitLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout exitCon,
      @NonNull TextView ggggg, @NonNull LottieAnimationView lotti, @NonNull TextView textView42,
      @NonNull TextView textView43) {
    this.rootView = rootView;
    this.exitCon = exitCon;
    this.ggggg = ggggg;
    this.lotti = lotti;
    this.textView42 = textView42;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds to the parent afterwards only when attachToParent is
   * true. In that case parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run from exit_con to textView43. The first one that returns null breaks out with its
    // id, so later missing views go unreported.
    missingId: {
      id = R.id.exit_con;
      ConstraintLayout exitCon = ViewBindings.findChildViewById(rootView, id);
      if (exitCon == null) {
        break missingId;
      }

      id = R.id.ggggg;
      TextView ggggg = ViewBindings.findChildViewById(rootView, id);
      if (ggggg == null) {
        break missingId;
      }

      id = R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // Only reached once all lookups passed. The root cast is applied here.
      return new ExitLayoutBinding((ConstraintLayout) rootView, exitCon, ggggg, lotti, textView42,
          textView43);
    }
    // Gives the failed id's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
