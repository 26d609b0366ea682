/*
 * Binds the activity_show_guide layout, giving typed access to seven required children, among them
 * a VideoView and two ViewNativeAd views. inflate leads to bind. bind checks the children in order
 * and either returns a binding holding all of them or throws with the first missing ID. Unlike the
 * register-console binding, this one does not expose the root under a second name, so getRoot is
 * the only way to reach it.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

/**
 * Instances come only from bind, so every field below is non-null once one exists.
 */
public final class ActivityShowGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView ivWhat;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final VideoView videoView;

  /**
   * Two ad views with distinct IDs; both must exist, and removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final ViewNativeAd viewNativeAd;

  @NonNull
  public final ViewNativeAd viewNativeAdNoMedia;

  /**
   * Stores the references; bind has already checked each for null.
   */
  private ActivityShowGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView ivWhat, @NonNull AppCompatTextView titleTextView,
      @NonNull LinearLayout toolbar, @NonNull VideoView videoView,
      @NonNull ViewNativeAd viewNativeAd, @NonNull ViewNativeAd viewNativeAdNoMedia) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivWhat = ivWhat;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.videoView = videoView;
    this.viewNativeAd = viewNativeAd;
    this.viewNativeAdNoMedia = viewNativeAdNoMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_show_guide, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowGuideBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control falls to the error path after the block with id naming the failed
    // lookup.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivWhat;
      AppCompatImageView ivWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivWhat == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The cast at this assignment requires a VideoView or subclass under this ID, else
      // ClassCastException.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_native_ad;
      ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAd == null) {
        break missingId;
      }

      id = R.id.view_native_ad_no_media;
      ViewNativeAd viewNativeAdNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAdNoMedia == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityShowGuideBinding((ConstraintLayout) rootView, imgBack, ivWhat,
          titleTextView, toolbar, videoView, viewNativeAd, viewNativeAdNoMedia);
    }
    // Example: with everything present but view_native_ad_no_media, id holds that ID, and the
    // message reads the fixed prefix plus its package:id/view_native_ad_no_media name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
