/*
 * Gives typed access to the full-screen native ad layout. inflate creates the view tree and hands
 * it to bind. bind looks up each required view by id, in order, and builds the binding only if all
 * of them exist. Otherwise it throws with the resource name of the first one missing. The root is
 * returned as a ConstraintLayout, so a layout with another root type fails in bind with a
 * ClassCastException.
 */
package fxc.dev.fox_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import fxc.dev.fox_ads.R;

/**
 * Typed handles to the views of activity_full_screen_native_ad. bind only constructs this once
 * every looked-up view is found, so no field is ever null.
 */
public final class ActivityFullScreenNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flCountdown;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTitle;

  private ActivityFullScreenNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flCountdown,
      @NonNull NativeAdView nativeAdView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCountDown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flCountdown = flCountdown;
    this.nativeAdView = nativeAdView;
    this.progressBar = progressBar;
    this.tvCountDown = tvCountDown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params; attaching is done separately below.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in the parent at this point, so a missing view makes bind throw after it
    // was added.
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenNativeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump straight to the throw. id still holds the
    // id that was not found.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flCountdown;
      FrameLayout flCountdown = ViewBindings.findChildViewById(rootView, id);
      if (flCountdown == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityFullScreenNativeAdBinding((ConstraintLayout) rootView, flClose,
          flCountdown, nativeAdView, progressBar, tvCountDown, tvTitle);
    }
    // getResourceName gives the full package:type/name form, which names the missing view in the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
