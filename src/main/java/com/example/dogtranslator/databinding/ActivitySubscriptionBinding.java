/*
 * Holds typed references to the views of the activity_subscription layout: four text views, one
 * image view and two CardViews. inflate builds the tree and passes its root to bind. bind looks up
 * the seven required views in field order and calls the private constructor once all are found.
 */
package com.example.dogtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dogtranslator.R;

/**
 * Binds R.layout.activity_subscription. bind creates an instance only after every view was found,
 * so no field is ever null.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubscribeNow;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final CardView monthlyCard;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final CardView weeklyCard;

  @NonNull
  public final TextView weeklyPrice;

  /**
   * Private; bind passes the references in field order and is the only caller.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubscribeNow, @NonNull ImageView imgCross,
      @NonNull CardView monthlyCard, @NonNull TextView monthlyPrice,
      @NonNull TextView privacyText, @NonNull CardView weeklyCard,
      @NonNull TextView weeklyPrice) {
    this.rootView = rootView;
    this.btnSubscribeNow = btnSubscribeNow;
    this.imgCross = imgCross;
    this.monthlyCard = monthlyCard;
    this.monthlyPrice = monthlyPrice;
    this.privacyText = privacyText;
    this.weeklyCard = weeklyCard;
    this.weeklyPrice = weeklyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not applied and whoever adds
    // getRoot() sets its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; parent is
    // passed to the inflater only so it can build LayoutParams.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // Attaching here instead of in inflate keeps root as the returned view; the inflater with
    // attach true would return parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The first view not found stops the lookups; its id names it in the error message.
    int id;
    missingId: {
      id = R.id.btnSubscribeNow;
      TextView btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.monthlyCard;
      // CardView comes from androidx.cardview; a view with this id of another class fails with
      // ClassCastException at this assignment.
      CardView monthlyCard = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCard == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.weeklyCard;
      CardView weeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCard == null) {
        break missingId;
      }

      id = R.id.weeklyPrice;
      TextView weeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, after all seven
      // lookups have already run.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnSubscribeNow,
          imgCross, monthlyCard, monthlyPrice, privacyText, weeklyCard, weeklyPrice);
    }
    // e.g. a missing monthlyPrice leaves id at R.id.monthlyPrice; the message ends in
    // id/monthlyPrice, and privacyText, weeklyCard and weeklyPrice are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
