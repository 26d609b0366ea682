/*
 * Holds typed references to the views of the activity_fake_remote layout: landscape and portrait
 * control blocks wrapped in nested bindings, a touch view and four ViewNativeAd slots. inflate
 * builds the view tree and passes its root to bind. bind resolves each required child by id and
 * constructs the instance only when all are present, so every public field is non-null afterwards.
 * main is the root itself cast to ConstraintLayout, the same object getRoot returns.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ActivityFakeRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentControlsBinding controlsFragmentLand;

  @NonNull
  public final LayoutFakeControlPortaitBinding controlsFragmentPortrait;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View viewFakeTouch;

  @NonNull
  public final ViewNativeAd viewNativeAdBottom;

  @NonNull
  public final ViewNativeAd viewNativeAdNoMediaBottom;

  @NonNull
  public final ViewNativeAd viewNativeAdNoMediaTop;

  @NonNull
  public final ViewNativeAd viewNativeAdTop;

  private ActivityFakeRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentControlsBinding controlsFragmentLand,
      @NonNull LayoutFakeControlPortaitBinding controlsFragmentPortrait,
      @NonNull ConstraintLayout main, @NonNull View viewFakeTouch,
      @NonNull ViewNativeAd viewNativeAdBottom,
      @NonNull ViewNativeAd viewNativeAdNoMediaBottom,
      @NonNull ViewNativeAd viewNativeAdNoMediaTop, @NonNull ViewNativeAd viewNativeAdTop) {
    this.rootView = rootView;
    this.controlsFragmentLand = controlsFragmentLand;
    this.controlsFragmentPortrait = controlsFragmentPortrait;
    this.main = main;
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
  public static ActivityFakeRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFakeRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout parameters.
    // Attachment is done by the check below, which means a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_fake_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFakeRemoteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup. When a break leaves this labeled block, id
    // therefore names the first view that was not found, and the throw below reports it.
    missingId: {
      id = R.id.controlsFragmentLand;
      View controlsFragmentLand = ViewBindings.findChildViewById(rootView, id);
      if (controlsFragmentLand == null) {
        break missingId;
      }
      // The included landscape view gets its own nested binding right away. If a later lookup
      // fails, this nested binding is discarded along with the other partial results.
      FragmentControlsBinding binding_controlsFragmentLand = FragmentControlsBinding.bind(controlsFragmentLand);

      id = R.id.controlsFragmentPortrait;
      View controlsFragmentPortrait = ViewBindings.findChildViewById(rootView, id);
      if (controlsFragmentPortrait == null) {
        break missingId;
      }
      LayoutFakeControlPortaitBinding binding_controlsFragmentPortrait = LayoutFakeControlPortaitBinding.bind(controlsFragmentPortrait);

      // There is no lookup here because the root is the main view. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout main = (ConstraintLayout) rootView;
      id = R.id.viewFakeTouch;
      View viewFakeTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewFakeTouch == null) {
        break missingId;
      }

      id = R.id.view_native_ad_bottom;
      // findChildViewById returns a generic type. A view with this id that is not a ViewNativeAd
      // therefore fails with ClassCastException at this assignment rather than with the missing-id
      // error.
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

      return new ActivityFakeRemoteBinding((ConstraintLayout) rootView, binding_controlsFragmentLand,
          binding_controlsFragmentPortrait, main, viewFakeTouch, viewNativeAdBottom,
          viewNativeAdNoMediaBottom, viewNativeAdNoMediaTop, viewNativeAdTop);
    }
    // The numeric id becomes a resource name of the form package:id/entry, for example ending in
    // id/viewFakeTouch when the touch view is absent. The failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
