/*
 * Holds direct references to the views of the activity_theme layout so callers need no repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each of the nine required children by id and throws a NullPointerException naming the first one
 * absent. bind can also be called on its own, on a root inflated elsewhere. All fields are final
 * and set once in the private constructor, so an instance either holds every view or is never
 * created.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.button.MaterialButton;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ActivityThemeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView imgSun;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final TextView tvLightOrDark;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTitleChoose;

  @NonNull
  public final ViewNativeAd viewNativeAd;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull ConstraintLayout cslContent, @NonNull ImageView imgSun,
      @NonNull ImageView ivBackground, @NonNull SwitchCompat switchTheme,
      @NonNull TextView tvLightOrDark, @NonNull TextView tvNameTitle, @NonNull TextView tvTitleChoose,
      @NonNull ViewNativeAd viewNativeAd) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cslContent = cslContent;
    this.imgSun = imgSun;
    this.ivBackground = ivBackground;
    this.switchTheme = switchTheme;
    this.tvLightOrDark = tvLightOrDark;
    this.tvNameTitle = tvNameTitle;
    this.tvTitleChoose = tvTitleChoose;
    this.viewNativeAd = viewNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root below, so bind
    // always gets the layout's own root rather than the parent. When a parent is given, it still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below and skip the
    // return, and id still holds the id that was not found.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.imgSun;
      ImageView imgSun = ViewBindings.findChildViewById(rootView, id);
      if (imgSun == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.switchTheme;
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.tvLightOrDark;
      TextView tvLightOrDark = ViewBindings.findChildViewById(rootView, id);
      if (tvLightOrDark == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleChoose;
      TextView tvTitleChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChoose == null) {
        break missingId;
      }

      id = R.id.view_native_ad;
      ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAd == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type passed to
      // bind throws ClassCastException here, after all lookups pass.
      return new ActivityThemeBinding((ConstraintLayout) rootView, btnNext, cslContent, imgSun,
          ivBackground, switchTheme, tvLightOrDark, tvNameTitle, tvTitleChoose, viewNativeAd);
    }
    // getResourceName returns package:type/entry, so the message reads e.g. "Missing required view
    // with ID: com.jalvazo.studio.controller:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btnNext and cslContent are found but imgSun is not, id holds R.id.imgSun at
    // the break and the message names imgSun; the later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
