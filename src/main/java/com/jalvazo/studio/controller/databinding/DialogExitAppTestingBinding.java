/*
 * Binds the dialog_exit_app_testing layout, a ConstraintLayout root holding a View, a TextView, a
 * CardView and two ViewNativeAd views. The inflate overloads create the tree and hand its root to
 * bind. bind checks the five children in a fixed order and throws a NullPointerException naming
 * the first absent id. bind may also be used on a root inflated elsewhere.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class DialogExitAppTestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View backgroundOverlay;

  @NonNull
  public final TextView btnExitApp;

  @NonNull
  public final CardView cardMain;

  /**
   * The two ViewNativeAd fields come from separate ids, view_native_ad_bottom and
   * view_native_ad_top, and both must be present.
   */
  @NonNull
  public final ViewNativeAd viewNativeAdBottom;

  @NonNull
  public final ViewNativeAd viewNativeAdTop;

  private DialogExitAppTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundOverlay, @NonNull TextView btnExitApp, @NonNull CardView cardMain,
      @NonNull ViewNativeAd viewNativeAdBottom, @NonNull ViewNativeAd viewNativeAdTop) {
    this.rootView = rootView;
    this.backgroundOverlay = backgroundOverlay;
    this.btnExitApp = btnExitApp;
    this.cardMain = cardMain;
    this.viewNativeAdBottom = viewNativeAdBottom;
    this.viewNativeAdTop = viewNativeAdTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; attaching,
    // if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_exit_app_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppTestingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Lookups run in constructor-argument order; for example, if card_main is missing,
    // background_overlay and btn_exit_app were already found and id is R.id.card_main at the
    // break.
    missingId: {
      id = R.id.background_overlay;
      View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = R.id.btn_exit_app;
      TextView btnExitApp = ViewBindings.findChildViewById(rootView, id);
      if (btnExitApp == null) {
        break missingId;
      }

      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.view_native_ad_bottom;
      ViewNativeAd viewNativeAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAdBottom == null) {
        break missingId;
      }

      id = R.id.view_native_ad_top;
      ViewNativeAd viewNativeAdTop = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAdTop == null) {
        break missingId;
      }

      return new DialogExitAppTestingBinding((ConstraintLayout) rootView, backgroundOverlay,
          btnExitApp, cardMain, viewNativeAdBottom, viewNativeAdTop);
    }
    // Reached only through a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
