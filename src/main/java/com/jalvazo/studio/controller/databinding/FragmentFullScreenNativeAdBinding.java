/*
 * Inflates or wraps the fragment_full_screen_native_ad layout, whose single required child is a
 * ViewNativeAd under the id nativeAdView. The inflate overloads create the view tree and pass it
 * to bind. Bind resolves that one child and pairs it with the root cast to ConstraintLayout.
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

/**
 * Binds the views of R.layout.fragment_full_screen_native_ad. Every field is non-null once bind returns; if a
 * required child is absent, bind throws instead.
 */
public final class FragmentFullScreenNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ViewNativeAd, so the view with this id must be that class; the generic
   * findChildViewById result is cast at assignment, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final ViewNativeAd nativeAdView;

  private FragmentFullScreenNativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull ViewNativeAd nativeAdView) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens without attaching; attachment, if asked for, follows as a separate addView
    // so that the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_full_screen_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenNativeAdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.nativeAdView;
      ViewNativeAd nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      return new FragmentFullScreenNativeAdBinding((ConstraintLayout) rootView, nativeAdView);
    }
    // With only one lookup, id here is always R.id.nativeAdView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
