/*
 * Binds the sound_item layout, keeping its root ConstraintLayout and the children imgAd, imgDog1
 * and ttxttx. inflate builds the tree and delegates to bind. bind checks the three ids in order
 * and throws a NullPointerException naming the first missing one, so every public field of a
 * returned binding is non-null.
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

public final class SoundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgDog1;

  @NonNull
  public final TextView ttxttx;

  private SoundItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAd,
      @NonNull ImageView imgDog1, @NonNull TextView ttxttx) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgDog1 = imgDog1;
    this.ttxttx = ttxttx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it; attachToParent
    // true then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // id is set before each search, so a break leaves it on the child that was not found, for
    // example imgDog1 when only imgAd exists.
    missingId: {
      id = R.id.imgAd;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.imgDog1;
      ImageView imgDog1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDog1 == null) {
        break missingId;
      }

      id = R.id.ttxttx;
      TextView ttxttx = ViewBindings.findChildViewById(rootView, id);
      if (ttxttx == null) {
        break missingId;
      }

      // The cast requires the sound_item root to be a ConstraintLayout.
      return new SoundItemBinding((ConstraintLayout) rootView, imgAd, imgDog1, ttxttx);
    }
    // Runs only after a break and turns id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
