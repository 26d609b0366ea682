/*
 * Provides typed access to the activity_guide layout: a MaterialToolbar with a title text view, a
 * disclaimer text, a go-to-download text and a native ad slot. inflate creates the tree, and bind
 * collects the five children by id, constructing the binding only if all are found. rootLayout is
 * the root itself.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.appbar.MaterialToolbar;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvGoToDownload;

  @NonNull
  public final ViewNativeAd viewNativeAd;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleTextView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvGoToDownload, @NonNull ViewNativeAd viewNativeAd) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvDisclaimer = tvDisclaimer;
    this.tvGoToDownload = tvGoToDownload;
    this.viewNativeAd = viewNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the lookups that follow, rootLayout comes first and assigns no id. The earliest
    // possible break therefore already has titleTextView's id in place for the error message.
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A child with this id that is not a MaterialToolbar surfaces as ClassCastException here,
      // not as a missing-view error.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvGoToDownload;
      TextView tvGoToDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToDownload == null) {
        break missingId;
      }

      id = R.id.viewNativeAd;
      ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAd == null) {
        break missingId;
      }

      // rootView and rootLayout both receive the same cast root.
      return new ActivityGuideBinding((ConstraintLayout) rootView, rootLayout, titleTextView, toolbar,
          tvDisclaimer, tvGoToDownload, viewNativeAd);
    }
    // For instance, a layout without tvDisclaimer makes the message end in
    // package:id/tvDisclaimer. The failure is a NullPointerException even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
