/*
 * Binds a layout holding a toolbar and a WebView to typed fields. bind looks up the toolbar and
 * then the WebView, and it returns as soon as both exist. The root is reached only through
 * getRoot.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvazo.studio.controller.R;

/**
 * Binds the views of R.layout.activity_ps_login. Every field is non-null once bind returns; if a
 * required child is absent, bind throws instead.
 */
public final class ActivityPsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The WebView is handed out as it is; any settings, client or page loading are left to the
   * caller.
   */
  @NonNull
  public final WebView webViewPs;

  private ActivityPsLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull WebView webViewPs) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewPs = webViewPs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build the root's layout
    // params; the root is added below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ps_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // break missingId jumps past the return to the throw, with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webViewPs;
      WebView webViewPs = ViewBindings.findChildViewById(rootView, id);
      if (webViewPs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check and would throw ClassCastException
      // for another root type.
      return new ActivityPsLoginBinding((ConstraintLayout) rootView, toolbar, webViewPs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
