/*
 * Binds the mode-selection layout to typed references: two ConstraintLayout panels, four images,
 * two text views, a ViewNativeAd, and the ConstraintLayout root, which is exposed twice. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the nine child IDs
 * in a fixed order and either builds a binding whose fields are all non-null or throws a
 * NullPointerException naming the first missing ID. getRoot and rootLayout return the same view.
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

public final class ActivityChooseModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslPSMode;

  @NonNull
  public final ConstraintLayout cslPSPMode;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivPs;

  @NonNull
  public final ImageView ivPsp;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Same object as rootView, so changes made through rootLayout and through getRoot act on one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvPsController;

  @NonNull
  public final TextView tvPspEmulator;

  @NonNull
  public final ViewNativeAd viewNativeAd;

  private ActivityChooseModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslPSMode, @NonNull ConstraintLayout cslPSPMode,
      @NonNull ImageView ivPremium, @NonNull ImageView ivPs, @NonNull ImageView ivPsp,
      @NonNull ImageView ivSetting, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvPsController, @NonNull TextView tvPspEmulator,
      @NonNull ViewNativeAd viewNativeAd) {
    this.rootView = rootView;
    this.cslPSMode = cslPSMode;
    this.cslPSPMode = cslPSPMode;
    this.ivPremium = ivPremium;
    this.ivPs = ivPs;
    this.ivPsp = ivPsp;
    this.ivSetting = ivSetting;
    this.rootLayout = rootLayout;
    this.tvPsController = tvPsController;
    this.tvPspEmulator = tvPspEmulator;
    this.viewNativeAd = viewNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent, when given, supplies layout parameters, and
    // addView runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookup order decides which ID is reported when several are absent; if ivPs and
    // tvPspEmulator are both missing, only ivPs appears in the message because the block is left
    // there.
    missingId: {
      id = R.id.cslPSMode;
      ConstraintLayout cslPSMode = ViewBindings.findChildViewById(rootView, id);
      if (cslPSMode == null) {
        break missingId;
      }

      id = R.id.cslPSPMode;
      ConstraintLayout cslPSPMode = ViewBindings.findChildViewById(rootView, id);
      if (cslPSPMode == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivPs;
      ImageView ivPs = ViewBindings.findChildViewById(rootView, id);
      if (ivPs == null) {
        break missingId;
      }

      id = R.id.ivPsp;
      ImageView ivPsp = ViewBindings.findChildViewById(rootView, id);
      if (ivPsp == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // Reuses rootView instead of searching for it, so no ID is assigned at this step and a
      // non-ConstraintLayout root throws ClassCastException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvPsController;
      TextView tvPsController = ViewBindings.findChildViewById(rootView, id);
      if (tvPsController == null) {
        break missingId;
      }

      id = R.id.tvPspEmulator;
      TextView tvPspEmulator = ViewBindings.findChildViewById(rootView, id);
      if (tvPspEmulator == null) {
        break missingId;
      }

      id = R.id.viewNativeAd;
      ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAd == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootLayout; the argument
      // order must match the constructor's parameter order, because several parameters share a
      // type and a swap would still compile.
      return new ActivityChooseModeBinding((ConstraintLayout) rootView, cslPSMode, cslPSPMode,
          ivPremium, ivPs, ivPsp, ivSetting, rootLayout, tvPsController, tvPspEmulator,
          viewNativeAd);
    }
    // id holds the last ID assigned before the break, which is the missing one, and
    // getResourceName turns it into a readable name such as package:id/ivPs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
