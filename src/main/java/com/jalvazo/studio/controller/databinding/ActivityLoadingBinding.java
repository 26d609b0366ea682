/*
 * Binds the activity_loading layout: bind finds a text view and a progress bar under the root
 * ConstraintLayout and wraps all three, and both inflate overloads go through it.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView loadingText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the returned view is always the layout root
    // that bind expects, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if loading_text is absent, the method fails on it without
    // trying progressBar.
    missingId: {
      id = R.id.loading_text;
      // The MaterialTextView type is enforced only by the cast at this assignment, so a plain
      // TextView with this ID throws ClassCastException.
      MaterialTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityLoadingBinding((ConstraintLayout) rootView, loadingText, progressBar);
    }
    // Resolves the failing integer ID to its resource name so the message is readable; the method
    // throws rather than ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
