/*
 * Binds the device screen's layout, whose root is a DrawerLayout, to typed view references.
 * inflate builds the tree from the layout resource and passes the root to bind. bind takes the
 * drawer by a cast and looks up nineteen children by id, among them the navigation view, the
 * toolbar and the gamepad and remote cards with their night variants. It stops at the first child
 * it cannot find and throws a NullPointerException naming that id. Otherwise it passes every view
 * to the private constructor, which stores them in final fields. getRoot then returns the drawer,
 * so it is the view a caller sets as content.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDeviceBinding implements ViewBinding {
  /**
   * The drawer root, returned by getRoot and also exposed as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adsBanner;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CardView cvGamepadMode;

  @NonNull
  public final CardView cvRemoteMode;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameGamePad;

  @NonNull
  public final FrameLayout frameGamePadNight;

  @NonNull
  public final FrameLayout frameRemoteNight;

  @NonNull
  public final AppCompatImageView ivBilling;

  @NonNull
  public final LinearLayout lnGamepad;

  @NonNull
  public final LinearLayout lnGamepadNight;

  @NonNull
  public final LinearLayout lnRemoteNight;

  @NonNull
  public final NavigationView navView;

  /**
   * Unlike the drawer fields, this is a child of the drawer found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvGamePad;

  @NonNull
  public final TextView tvGamePadNight;

  @NonNull
  public final TextView tvRemote;

  @NonNull
  public final TextView tvRemoteNight;

  private ActivityDeviceBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adsBanner,
      @NonNull Button btnLogout, @NonNull CardView cvGamepadMode, @NonNull CardView cvRemoteMode,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameGamePad,
      @NonNull FrameLayout frameGamePadNight, @NonNull FrameLayout frameRemoteNight,
      @NonNull AppCompatImageView ivBilling, @NonNull LinearLayout lnGamepad,
      @NonNull LinearLayout lnGamepadNight, @NonNull LinearLayout lnRemoteNight,
      @NonNull NavigationView navView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvGamePad, @NonNull TextView tvGamePadNight, @NonNull TextView tvRemote,
      @NonNull TextView tvRemoteNight) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.btnLogout = btnLogout;
    this.cvGamepadMode = cvGamepadMode;
    this.cvRemoteMode = cvRemoteMode;
    this.drawerLayout = drawerLayout;
    this.frameGamePad = frameGamePad;
    this.frameGamePadNight = frameGamePadNight;
    this.frameRemoteNight = frameRemoteNight;
    this.ivBilling = ivBilling;
    this.lnGamepad = lnGamepad;
    this.lnGamepadNight = lnGamepadNight;
    this.lnRemoteNight = lnRemoteNight;
    this.navView = navView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvGamePad = tvGamePad;
    this.tvGamePadNight = tvGamePadNight;
    this.tvRemote = tvRemote;
    this.tvRemoteNight = tvRemoteNight;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent supplies layout params, and
    // attaching happens separately below, so the inflated drawer is always what reaches bind.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // The nineteen child lookups run in this fixed order. The first one that returns null ends the
    // block, so later ids are never tried. A layout missing several views reports only the
    // earliest of them in this order.
    missingId: {
      id = R.id.adsBanner;
      FrameLayout adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cvGamepadMode;
      CardView cvGamepadMode = ViewBindings.findChildViewById(rootView, id);
      if (cvGamepadMode == null) {
        break missingId;
      }

      id = R.id.cvRemoteMode;
      CardView cvRemoteMode = ViewBindings.findChildViewById(rootView, id);
      if (cvRemoteMode == null) {
        break missingId;
      }

      // The cast comes after four lookups. A missing adsBanner, btnLogout, cvGamepadMode or
      // cvRemoteMode is therefore reported before a root that is not a DrawerLayout would throw
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frameGamePad;
      FrameLayout frameGamePad = ViewBindings.findChildViewById(rootView, id);
      if (frameGamePad == null) {
        break missingId;
      }

      id = R.id.frameGamePadNight;
      FrameLayout frameGamePadNight = ViewBindings.findChildViewById(rootView, id);
      if (frameGamePadNight == null) {
        break missingId;
      }

      id = R.id.frameRemoteNight;
      FrameLayout frameRemoteNight = ViewBindings.findChildViewById(rootView, id);
      if (frameRemoteNight == null) {
        break missingId;
      }

      id = R.id.ivBilling;
      // The result is cast to AppCompatImageView on assignment. A view with this id but a plain
      // ImageView type would throw ClassCastException here instead of reaching the null check.
      AppCompatImageView ivBilling = ViewBindings.findChildViewById(rootView, id);
      if (ivBilling == null) {
        break missingId;
      }

      id = R.id.lnGamepad;
      LinearLayout lnGamepad = ViewBindings.findChildViewById(rootView, id);
      if (lnGamepad == null) {
        break missingId;
      }

      id = R.id.lnGamepadNight;
      LinearLayout lnGamepadNight = ViewBindings.findChildViewById(rootView, id);
      if (lnGamepadNight == null) {
        break missingId;
      }

      id = R.id.lnRemoteNight;
      LinearLayout lnRemoteNight = ViewBindings.findChildViewById(rootView, id);
      if (lnRemoteNight == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Found by id below the root, unlike drawerLayout; a missing one reports rootLayout in the
      // exception.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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

      id = R.id.tvGamePad;
      TextView tvGamePad = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePad == null) {
        break missingId;
      }

      id = R.id.tvGamePadNight;
      TextView tvGamePadNight = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePadNight == null) {
        break missingId;
      }

      id = R.id.tvRemote;
      TextView tvRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvRemote == null) {
        break missingId;
      }

      id = R.id.tvRemoteNight;
      TextView tvRemoteNight = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteNight == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root goes in twice, as rootView and
      // as drawerLayout. The arguments must follow the constructor's order exactly, because many
      // neighbours share a type, such as the four FrameLayouts and four TextViews, and a swap
      // would still compile.
      return new ActivityDeviceBinding((DrawerLayout) rootView, adsBanner, btnLogout, cvGamepadMode,
          cvRemoteMode, drawerLayout, frameGamePad, frameGamePadNight, frameRemoteNight, ivBilling,
          lnGamepad, lnGamepadNight, lnRemoteNight, navView, rootLayout, titleTextView, toolbar,
          tvGamePad, tvGamePadNight, tvRemote, tvRemoteNight);
    }
    // id holds the last id tried. For example, a missing navView leaves R.id.navView here, and
    // getResourceName turns it into a package:id/navView name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
