/*
 * Binds the activity_noti_permission layout to typed fields: a button, an image, four text views
 * and one ViewNativeAd, plus the root itself under the extra name main. Both inflate overloads end
 * in bind. bind checks each required child in order and either builds the binding or throws with
 * the resource name of the first absent view. main and the private root are the same
 * ConstraintLayout, so changes made through either field affect one view.
 */
package com.jalvazo.studio.controller.databinding;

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

import com.jalvazo.studio.controller.R;
import com.google.android.material.button.MaterialButton;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ActivityNotiPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllowPermission;

  @NonNull
  public final ImageView imgPermission;

  /**
   * Refers to the same object as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final ViewNativeAd viewNativeAd;

  /**
   * Only stores references; rootView and main arrive as the same object, cast twice in bind.
   */
  private ActivityNotiPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllowPermission, @NonNull ImageView imgPermission,
      @NonNull ConstraintLayout main, @NonNull TextView tvContinue, @NonNull TextView tvDes,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvNotification,
      @NonNull ViewNativeAd viewNativeAd) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.imgPermission = imgPermission;
    this.main = main;
    this.tvContinue = tvContinue;
    this.tvDes = tvDes;
    this.tvMaybeLater = tvMaybeLater;
    this.tvNotification = tvNotification;
    this.viewNativeAd = viewNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root; the optional
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_noti_permission, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotiPermissionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.btnAllowPermission;
      MaterialButton btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.img_permission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

      // main is the root itself, so no ID is set and no null check applies; a root that is not a
      // ConstraintLayout throws ClassCastException here, before tv_continue is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // Example: a layout lacking only view_native_ad passes the first six checks, then breaks
      // with id equal to R.id.view_native_ad.
      id = R.id.view_native_ad;
      ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAd == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already passed as main.
      return new ActivityNotiPermissionBinding((ConstraintLayout) rootView, btnAllowPermission,
          imgPermission, main, tvContinue, tvDes, tvMaybeLater, tvNotification, viewNativeAd);
    }
    // The message is the fixed prefix followed by getResourceName's package:type/entry form of the
    // failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
