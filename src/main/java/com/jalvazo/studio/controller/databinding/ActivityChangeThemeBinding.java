/*
 * Binds the change-theme screen's layout to typed view references. inflate creates the views from
 * the layout resource and hands the root to bind, which takes the root by a cast and looks up six
 * children by id. The looked-up views are stored in final fields of a new holder, and getRoot
 * returns the root. The first child that cannot be found stops binding with a NullPointerException
 * that carries its resource name.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class ActivityChangeThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, taken by a cast in bind rather than found by id, so it is the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cstTheme;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final ImageView imgSun;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final TextView tvChangeTheme;

  @NonNull
  public final TextView tvLightOrDark;

  @NonNull
  public final TextView tvTitleChoose;

  private ActivityChangeThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstTheme, @NonNull FrameLayout frameBanner,
      @NonNull ImageView imgSun, @NonNull SwitchCompat switchTheme, @NonNull TextView tvChangeTheme,
      @NonNull TextView tvLightOrDark, @NonNull TextView tvTitleChoose) {
    this.rootView = rootView;
    this.cstTheme = cstTheme;
    this.frameBanner = frameBanner;
    this.imgSun = imgSun;
    this.switchTheme = switchTheme;
    this.tvChangeTheme = tvChangeTheme;
    this.tvLightOrDark = tvLightOrDark;
    this.tvTitleChoose = tvTitleChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it size the root without adding it, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_change_theme, parent, false);
    // A true flag with a null parent would call addView on null, so callers pass a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeThemeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // here before any missing-view check can run.
      ConstraintLayout cstTheme = (ConstraintLayout) rootView;

      id = R.id.frameBanner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.imgSun;
      ImageView imgSun = ViewBindings.findChildViewById(rootView, id);
      if (imgSun == null) {
        break missingId;
      }

      id = R.id.switchTheme;
      // The generic lookup is cast to SwitchCompat on assignment. A view with this id but another
      // type therefore throws ClassCastException instead of reaching the null check.
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.tvChangeTheme;
      TextView tvChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTheme == null) {
        break missingId;
      }

      id = R.id.tvLightOrDark;
      TextView tvLightOrDark = ViewBindings.findChildViewById(rootView, id);
      if (tvLightOrDark == null) {
        break missingId;
      }

      id = R.id.tvTitleChoose;
      TextView tvTitleChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChoose == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root is passed twice, once as rootView
      // and once as cstTheme.
      return new ActivityChangeThemeBinding((ConstraintLayout) rootView, cstTheme, frameBanner,
          imgSun, switchTheme, tvChangeTheme, tvLightOrDark, tvTitleChoose);
    }
    // id still holds the id of the lookup that failed. For example, a missing imgSun leaves
    // R.id.imgSun here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
