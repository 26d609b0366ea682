/*
 * Looks up the launcher layout's required views once and hands them out as typed fields. inflate
 * creates the layout and passes it to bind, which finds each child by id, casts the root to
 * ConstraintLayout, and either returns a binding or throws naming the first missing id.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvazo.studio.controller.R;

/**
 * Binds the views of R.layout.activity_launcher. Every field is non-null once bind returns; if a
 * required child is absent, bind throws instead.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final TextView tvNameApp;

  @NonNull
  public final TextView tvPlayYour;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWelcomeTo;

  /**
   * clLauncher is the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clLauncher;

  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameBanner, @NonNull TextView tvNameApp, @NonNull TextView tvPlayYour, @NonNull TextView tvStart, @NonNull TextView tvWelcomeTo, @NonNull ConstraintLayout clLauncher) {
    this.rootView = rootView;
    this.frameBanner = frameBanner;
    this.tvNameApp = tvNameApp;
    this.tvPlayYour = tvPlayYour;
    this.tvStart = tvStart;
    this.tvWelcomeTo = tvWelcomeTo;
    this.clLauncher = clLauncher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root tag are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build the root's layout
    // params; the root is added below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // break missingId jumps past the return to the throw, with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.frameBanner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.tvNameApp;
      TextView tvNameApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNameApp == null) {
        break missingId;
      }

      id = R.id.tvPlayYour;
      TextView tvPlayYour = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayYour == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTo;
      TextView tvWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTo == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout clLauncher = (ConstraintLayout) rootView;

      return new ActivityLauncherBinding((ConstraintLayout) rootView, frameBanner, tvNameApp, tvPlayYour, tvStart, tvWelcomeTo, clLauncher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, such as com.jalvazo.studio.controller:id/tvStart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
