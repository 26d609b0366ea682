/*
 * Binds the ad-unlock layout to typed references: a ConstraintLayout root, close and
 * remote-controller images, description and watch-ads text views, and a ViewNativeAd. The inflate
 * overloads inflate the layout and hand the root to bind, which looks up each child by ID in a
 * fixed order. A returned binding therefore holds a non-null reference for every field, and a
 * layout lacking any of the five IDs fails at bind time instead of later at use.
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

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ActivityAdUnlockFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRemoteController;

  /**
   * The same object that getRoot returns, exposed under the root's own ID name; bind takes it from
   * rootView and never looks it up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvWatchAds;

  @NonNull
  public final ViewNativeAd viewNativeAd;

  private ActivityAdUnlockFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgRemoteController,
      @NonNull ConstraintLayout main, @NonNull TextView tvDes, @NonNull TextView tvWatchAds,
      @NonNull ViewNativeAd viewNativeAd) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgRemoteController = imgRemoteController;
    this.main = main;
    this.tvDes = tvDes;
    this.tvWatchAds = tvWatchAds;
    this.viewNativeAd = viewNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdUnlockFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdUnlockFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout parameters; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_unlock_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdUnlockFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_remote_controller;
      ImageView imgRemoteController = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoteController == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup, so no ID is recorded for it, and a root of
      // another type fails with ClassCastException instead of the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_watch_ads;
      TextView tvWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAds == null) {
        break missingId;
      }

      id = R.id.view_native_ad;
      // Only the ID is checked for presence; a view of another class under this ID fails with
      // ClassCastException on this assignment.
      ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAd == null) {
        break missingId;
      }

      return new ActivityAdUnlockFeatureBinding((ConstraintLayout) rootView, imgClose,
          imgRemoteController, main, tvDes, tvWatchAds, viewNativeAd);
    }
    // If tv_des and view_native_ad are both absent, the lookup stops at tv_des, so only tv_des is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
