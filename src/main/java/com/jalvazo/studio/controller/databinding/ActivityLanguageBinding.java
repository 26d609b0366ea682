/*
 * Holds typed references to the views of the activity_language layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind looks up thirteen required
 * children by resource ID in a fixed order and builds an instance only when every one is found. If
 * any is absent, it throws an exception naming the first one that was missing. The instance never
 * changes after construction, and getRoot hands out the ConstraintLayout at the top of the layout.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

import eightbitlab.com.blurview.BlurView;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * for the life of the object.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose ConstraintLayout return type narrows the View
   * that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blockerView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView ivChooseLanguage;

  @NonNull
  public final ProgressBar progressBarAccept;

  @NonNull
  public final RecyclerView recyclerViewChangeLanguage;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSettingApp;

  /**
   * Four ViewNativeAd fields follow, each bound to its own ID; bind fails if any one of the four
   * is absent from the layout.
   */
  @NonNull
  public final ViewNativeAd viewNativeAdBottom;

  @NonNull
  public final ViewNativeAd viewNativeAdNoMediaBottom;

  @NonNull
  public final ViewNativeAd viewNativeAdNoMediaTop;

  @NonNull
  public final ViewNativeAd viewNativeAdTop;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull View blockerView,
      @NonNull BlurView blurView, @NonNull ConstraintLayout cslContent, @NonNull ImageView imgDone,
      @NonNull ImageView ivChooseLanguage, @NonNull ProgressBar progressBarAccept,
      @NonNull RecyclerView recyclerViewChangeLanguage, @NonNull TextView tvNameTitle,
      @NonNull TextView tvSettingApp, @NonNull ViewNativeAd viewNativeAdBottom,
      @NonNull ViewNativeAd viewNativeAdNoMediaBottom,
      @NonNull ViewNativeAd viewNativeAdNoMediaTop, @NonNull ViewNativeAd viewNativeAdTop) {
    this.rootView = rootView;
    this.blockerView = blockerView;
    this.blurView = blurView;
    this.cslContent = cslContent;
    this.imgDone = imgDone;
    this.ivChooseLanguage = ivChooseLanguage;
    this.progressBarAccept = progressBarAccept;
    this.recyclerViewChangeLanguage = recyclerViewChangeLanguage;
    this.tvNameTitle = tvNameTitle;
    this.tvSettingApp = tvSettingApp;
    this.viewNativeAdBottom = viewNativeAdBottom;
    this.viewNativeAdNoMediaBottom = viewNativeAdNoMediaBottom;
    this.viewNativeAdNoMediaTop = viewNativeAdNoMediaTop;
    this.viewNativeAdTop = viewNativeAdTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // while still returning the layout's own root; passing true would return the parent, which
    // bind could not use.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so callers
    // must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the block it still names the
    // view that was not found.
    int id;
    // Any break skips the constructor and falls to the error path after the block; only the return
    // inside leaves the method normally.
    missingId: {
      id = R.id.blockerView;
      // findChildViewById searches beneath rootView, not rootView itself; if the view under this
      // ID has another type, the cast made at this assignment throws ClassCastException.
      View blockerView = ViewBindings.findChildViewById(rootView, id);
      if (blockerView == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.ivChooseLanguage;
      ImageView ivChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseLanguage == null) {
        break missingId;
      }

      id = R.id.progress_bar_accept;
      ProgressBar progressBarAccept = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAccept == null) {
        break missingId;
      }

      id = R.id.recyclerViewChangeLanguage;
      RecyclerView recyclerViewChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_app;
      TextView tvSettingApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingApp == null) {
        break missingId;
      }

      id = R.id.view_native_ad_bottom;
      ViewNativeAd viewNativeAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAdBottom == null) {
        break missingId;
      }

      id = R.id.view_native_ad_no_media_bottom;
      ViewNativeAd viewNativeAdNoMediaBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAdNoMediaBottom == null) {
        break missingId;
      }

      id = R.id.view_native_ad_no_media_top;
      ViewNativeAd viewNativeAdNoMediaTop = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAdNoMediaTop == null) {
        break missingId;
      }

      id = R.id.view_native_ad_top;
      ViewNativeAd viewNativeAdTop = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAdTop == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, blockerView, blurView,
          cslContent, imgDone, ivChooseLanguage, progressBarAccept, recyclerViewChangeLanguage,
          tvNameTitle, tvSettingApp, viewNativeAdBottom, viewNativeAdNoMediaBottom,
          viewNativeAdNoMediaTop, viewNativeAdTop);
    }
    // Example: if blockerView is found but blur_view is not, id still holds R.id.blur_view, and
    // getResourceName turns it into a package:id/blur_view string for the message. Only the first
    // missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
