/*
 * Binds the main screen layout, whose root is a DrawerLayout, to typed fields for its toolbar,
 * title, host list, empty-state views and add buttons. inflate builds the layout and calls bind.
 * bind checks nine children by id in field order, and then either returns the binding or throws a
 * NullPointerException that names the first missing id.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.jalvazo.studio.controller.R;

/**
 * Binds the views of R.layout.activity_main. Every field is non-null once bind returns; if a
 * required child is absent, bind throws instead.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton btnAddDevice;

  @NonNull
  public final MaterialButton btnAddDeviceManually;

  @NonNull
  public final ImageView emptyInfoImageView;

  @NonNull
  public final LinearLayout emptyInfoLayout;

  @NonNull
  public final TextView emptyInfoTextView;

  /**
   * A RecyclerView needs a layout manager and an adapter from the caller before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView hostsRecyclerView;

  /**
   * rootLayout, unlike drawerLayout, is a child found by id, so it is a separate view inside the
   * drawer.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * This is the AppCompat Toolbar, the type that setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * drawerLayout is the same object as the root; it is not looked up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MaterialButton btnAddDevice, @NonNull MaterialButton btnAddDeviceManually, @NonNull ImageView emptyInfoImageView, @NonNull LinearLayout emptyInfoLayout, @NonNull TextView emptyInfoTextView, @NonNull RecyclerView hostsRecyclerView, @NonNull ConstraintLayout rootLayout, @NonNull TextView titleTextView, @NonNull Toolbar toolbar, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnAddDeviceManually = btnAddDeviceManually;
    this.emptyInfoImageView = emptyInfoImageView;
    this.emptyInfoLayout = emptyInfoLayout;
    this.emptyInfoTextView = emptyInfoTextView;
    this.hostsRecyclerView = hostsRecyclerView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root tag are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build the root's layout
    // params; the root is added below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // break missingId jumps past the return to the throw, with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.btnAddDevice;
      // Lookups run in field order, so with both buttons absent the error names btnAddDevice.
      MaterialButton btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btnAddDeviceManually;
      MaterialButton btnAddDeviceManually = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDeviceManually == null) {
        break missingId;
      }

      id = R.id.emptyInfoImageView;
      ImageView emptyInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfoImageView == null) {
        break missingId;
      }

      id = R.id.emptyInfoLayout;
      LinearLayout emptyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfoLayout == null) {
        break missingId;
      }

      id = R.id.emptyInfoTextView;
      TextView emptyInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfoTextView == null) {
        break missingId;
      }

      id = R.id.hostsRecyclerView;
      RecyclerView hostsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hostsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is an unchecked cast: the layout's root must be a DrawerLayout, or this throws
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityMainBinding((DrawerLayout) rootView, btnAddDevice, btnAddDeviceManually, emptyInfoImageView, emptyInfoLayout, emptyInfoTextView, hostsRecyclerView, rootLayout, titleTextView, toolbar, drawerLayout);
    }
    // The name has the form package:type/entry, such as com.jalvazo.studio.controller:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
