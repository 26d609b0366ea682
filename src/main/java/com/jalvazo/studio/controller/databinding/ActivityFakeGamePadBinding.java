/*
 * Binds the game-pad layout to typed references: two FragmentContainerViews for landscape and
 * portrait controls, a touchpad image, a TouchpadView, a plain View, and four ViewNativeAd slots,
 * all under a ConstraintLayout root. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves all nine IDs in a fixed order and returns a binding only if every one is
 * present; otherwise it throws a NullPointerException naming the first absent ID. Every layout
 * variant inflated through this class must therefore contain both controls containers and all four
 * ad views, whatever the orientation.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.jalvazo.studio.controller.ui.touchcontrols.TouchpadView;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ActivityFakeGamePadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both controls containers are required fields, so bind fails unless the inflated layout holds
   * both of them at once.
   */
  @NonNull
  public final FragmentContainerView controlsFragmentLand;

  @NonNull
  public final FragmentContainerView controlsFragmentPortrait;

  @NonNull
  public final ImageView imgTouchpad;

  @NonNull
  public final TouchpadView touchpadView;

  /**
   * Typed as a plain View, so any view class carrying this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewFakeTouch;

  /**
   * Each of the four ad slots is resolved separately, and a missing one stops the binding just
   * like a missing control.
   */
  @NonNull
  public final ViewNativeAd viewNativeAdBottom;

  @NonNull
  public final ViewNativeAd viewNativeAdNoMediaBottom;

  @NonNull
  public final ViewNativeAd viewNativeAdNoMediaTop;

  @NonNull
  public final ViewNativeAd viewNativeAdTop;

  private ActivityFakeGamePadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView controlsFragmentLand,
      @NonNull FragmentContainerView controlsFragmentPortrait, @NonNull ImageView imgTouchpad,
      @NonNull TouchpadView touchpadView, @NonNull View viewFakeTouch,
      @NonNull ViewNativeAd viewNativeAdBottom, @NonNull ViewNativeAd viewNativeAdNoMediaBottom,
      @NonNull ViewNativeAd viewNativeAdNoMediaTop, @NonNull ViewNativeAd viewNativeAdTop) {
    this.rootView = rootView;
    this.controlsFragmentLand = controlsFragmentLand;
    this.controlsFragmentPortrait = controlsFragmentPortrait;
    this.imgTouchpad = imgTouchpad;
    this.touchpadView = touchpadView;
    this.viewFakeTouch = viewFakeTouch;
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

  @NonNull
  public static ActivityFakeGamePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFakeGamePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that parent supplies only layout parameters;
    // addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_fake_game_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFakeGamePadBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run from the controls containers through the touch views to the ad slots; if
    // view_native_ad_top alone is absent, all eight earlier lookups succeed before the block is
    // left.
    missingId: {
      id = R.id.controlsFragmentLand;
      FragmentContainerView controlsFragmentLand = ViewBindings.findChildViewById(rootView, id);
      if (controlsFragmentLand == null) {
        break missingId;
      }

      id = R.id.controlsFragmentPortrait;
      FragmentContainerView controlsFragmentPortrait = ViewBindings.findChildViewById(rootView, id);
      if (controlsFragmentPortrait == null) {
        break missingId;
      }

      id = R.id.imgTouchpad;
      ImageView imgTouchpad = ViewBindings.findChildViewById(rootView, id);
      if (imgTouchpad == null) {
        break missingId;
      }

      id = R.id.touchpadView;
      // TouchpadView is a class from this app's own package, and only its presence under this ID
      // is checked; a view of another class under touchpadView throws ClassCastException on this
      // assignment.
      TouchpadView touchpadView = ViewBindings.findChildViewById(rootView, id);
      if (touchpadView == null) {
        break missingId;
      }

      id = R.id.viewFakeTouch;
      View viewFakeTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewFakeTouch == null) {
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

      // The ten arguments must follow the constructor's parameter order; the four ViewNativeAd
      // arguments share one type, so swapping two of them would still compile and bind the wrong
      // slot.
      return new ActivityFakeGamePadBinding((ConstraintLayout) rootView, controlsFragmentLand,
          controlsFragmentPortrait, imgTouchpad, touchpadView, viewFakeTouch, viewNativeAdBottom,
          viewNativeAdNoMediaBottom, viewNativeAdNoMediaTop, viewNativeAdTop);
    }
    // If both view_native_ad_no_media_bottom and view_native_ad_top are absent, id holds the first
    // of them, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
