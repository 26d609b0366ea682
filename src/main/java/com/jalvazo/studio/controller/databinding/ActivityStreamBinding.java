/*
 * Holds typed references to the views of the streaming screen. The screen is built around a
 * SurfaceView inside an aspect-ratio frame, with fragment containers for controls and a touchpad
 * view. inflate creates the tree from activity_stream and passes its root to bind. bind resolves
 * seven child views in a fixed order and takes the root itself as mainStreamLayout. If any view is
 * missing, it throws NullPointerException naming the first id it could not find. The private
 * constructor sets every field once, so bind is the only way to get an instance, and each instance
 * either has every field or was never created.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.jalvazo.studio.controller.ui.stream.AspectRatioFrameLayout;
import com.jalvazo.studio.controller.ui.touchcontrols.TouchpadView;

public final class ActivityStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBanner;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioLayout;

  @NonNull
  public final FragmentContainerView controlsFragmentLand;

  @NonNull
  public final FragmentContainerView controlsFragmentPortrait;

  /**
   * This refers to the same ConstraintLayout that getRoot returns. It is not a separate child.
   */
  @NonNull
  public final ConstraintLayout mainStreamLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TouchpadView touchpadView;

  private ActivityStreamBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsBanner,
      @NonNull AspectRatioFrameLayout aspectRatioLayout,
      @NonNull FragmentContainerView controlsFragmentLand,
      @NonNull FragmentContainerView controlsFragmentPortrait,
      @NonNull ConstraintLayout mainStreamLayout, @NonNull ProgressBar progressBar,
      @NonNull SurfaceView surfaceView, @NonNull TouchpadView touchpadView) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.aspectRatioLayout = aspectRatioLayout;
    this.controlsFragmentLand = controlsFragmentLand;
    this.controlsFragmentPortrait = controlsFragmentPortrait;
    this.mainStreamLayout = mainStreamLayout;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
    this.touchpadView = touchpadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout parameters from a parent and
    // stays detached until the caller adds it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The addView call below does the attaching, so attachToParent
    // true with a null parent fails with NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each id is assigned before its lookup, so after a break the id names the failed view.
    // Reordering these steps changes which view gets reported when a layout lacks several of them.
    missingId: {
      id = R.id.adsBanner;
      // The generic return type is cast to the declared type. A view with this id but of another
      // class throws ClassCastException instead of returning null.
      FrameLayout adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.aspectRatioLayout;
      AspectRatioFrameLayout aspectRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioLayout == null) {
        break missingId;
      }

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

      // The root is cast, not searched for, because findChildViewById only looks among
      // descendants. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainStreamLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.touchpadView;
      TouchpadView touchpadView = ViewBindings.findChildViewById(rootView, id);
      if (touchpadView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and mainStreamLayout end up pointing to
      // one object.
      return new ActivityStreamBinding((ConstraintLayout) rootView, adsBanner, aspectRatioLayout,
          controlsFragmentLand, controlsFragmentPortrait, mainStreamLayout, progressBar,
          surfaceView, touchpadView);
    }
    // getResourceName gives the full name, for example "com.jalvazo.studio.controller:id/surfaceView",
    // so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
