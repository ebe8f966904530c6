/*
 * Holds typed references to the views of the activity_notification layout: two ConstraintLayout
 * panels, four image views and two text views. inflate builds the tree and hands its root to bind.
 * bind looks up the eight required views in field order and stops at the first one missing. Only
 * when all are present does it call the private constructor, so a binding object has every field
 * set.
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

/**
 * Binds R.layout.activity_notification. constraintLayout12 is the empty panel and layout2 the
 * message panel; NotificationActivity shows one of them.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ImageView imgNotiBack;

  @NonNull
  public final ImageView imgNotiCopy;

  @NonNull
  public final ImageView imgNotiShare;

  @NonNull
  public final ImageView imgNotificationImage;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the nine references as given; bind is its only caller and passes them in the same order
   * as the fields.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ImageView imgNotiBack,
      @NonNull ImageView imgNotiCopy, @NonNull ImageView imgNotiShare,
      @NonNull ImageView imgNotificationImage, @NonNull ConstraintLayout layout2,
      @NonNull TextView titleTV, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.constraintLayout12 = constraintLayout12;
    this.imgNotiBack = imgNotiBack;
    this.imgNotiCopy = imgNotiCopy;
    this.imgNotiShare = imgNotiShare;
    this.imgNotificationImage = imgNotificationImage;
    this.layout2 = layout2;
    this.titleTV = titleTV;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from its layout_ attributes; whoever adds
    // getRoot() must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // The inflater was told not to attach, so adding here keeps one code path into bind for both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      // The ids mix styles: img_noti_back and tv_message use underscores while the others are
      // camel case, whereas every field name is camel case; error messages show the id form.
      id = R.id.img_noti_back;
      ImageView imgNotiBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiBack == null) {
        break missingId;
      }

      id = R.id.imgNotiCopy;
      ImageView imgNotiCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiCopy == null) {
        break missingId;
      }

      id = R.id.imgNotiShare;
      ImageView imgNotiShare = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiShare == null) {
        break missingId;
      }

      id = R.id.imgNotificationImage;
      ImageView imgNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationImage == null) {
        break missingId;
      }

      id = R.id.layout2;
      // layout2 is a ConstraintLayout like constraintLayout12; a view of another type with this id
      // fails with ClassCastException at this assignment.
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, constraintLayout12,
          imgNotiBack, imgNotiCopy, imgNotiShare, imgNotificationImage, layout2, titleTV,
          tvMessage);
    }
    // Views found before the missing one are dropped; e.g. if titleTV is absent the first six
    // lookups succeed, tvMessage is never searched and the message ends in id/titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
