/*
 * Binds the download layout to typed references: the ConstraintLayout root, which is also exposed
 * as rootLayout, a RecyclerView, a title text view, a toolbar, a text view and a ViewNativeAd. The
 * inflate overloads inflate the layout and hand the root to bind. bind casts the root first, then
 * resolves five child IDs in order, and either returns a binding with every field non-null or
 * throws a NullPointerException that names the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.appbar.MaterialToolbar;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot; it is never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvDownload;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDownloadText;

  @NonNull
  public final ViewNativeAd viewNativeAd;

  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvDownload,
      @NonNull AppCompatTextView titleTextView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDownloadText, @NonNull ViewNativeAd viewNativeAd) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvDownload = rvDownload;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvDownloadText = tvDownloadText;
    this.viewNativeAd = viewNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent supplies only layout parameters; addView runs only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Runs before any ID is assigned, so a root of the wrong type fails here with
      // ClassCastException, not with the missing-view message. id is left unassigned at this
      // point, which Java accepts because every break below follows an assignment.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvDownload;
      // The RecyclerView is only located here; it gets no adapter or layout manager.
      RecyclerView rvDownload = ViewBindings.findChildViewById(rootView, id);
      if (rvDownload == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDownloadText;
      TextView tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      // If this is the only absent view, all four earlier lookups have already succeeded, and the
      // message names viewNativeAd.
      id = R.id.viewNativeAd;
      ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAd == null) {
        break missingId;
      }

      return new ActivityDownloadBinding((ConstraintLayout) rootView, rootLayout, rvDownload,
          titleTextView, toolbar, tvDownloadText, viewNativeAd);
    }
    // id holds the ID that failed last, for example R.id.toolbar when the toolbar is absent,
    // giving a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
