/*
 * Binds the activity_register_console layout: seven required children looked up by ID, plus the
 * ConstraintLayout root, which is also exposed as main. Both inflate overloads delegate to bind.
 * bind runs the lookups in a fixed order and stops at the first absent view, throwing with its
 * resource name. A binding is built only when every lookup succeeds, so each field is non-null and
 * fixed from then on.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

/**
 * Built only through bind; the private constructor keeps callers from passing in unchecked views.
 */
public final class ActivityRegisterConsoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The view under this ID must be an AppCompatImageView or a subclass, or the assignment in bind
   * throws ClassCastException; imgBack accepts any ImageView.
   */
  @NonNull
  public final AppCompatImageView ivWhat;

  /**
   * Same object as the private root, offered as a public field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerConsole;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Typed as a LinearLayout, so only LinearLayout methods are available through this field.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewNativeAd viewNativeAd;

  /**
   * Plain assignment; validity of every argument is established by bind before the call.
   */
  private ActivityRegisterConsoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView ivWhat,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerConsole,
      @NonNull AppCompatTextView titleTextView, @NonNull LinearLayout toolbar,
      @NonNull TextView tvNext, @NonNull ViewNativeAd viewNativeAd) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivWhat = ivWhat;
    this.main = main;
    this.recyclerConsole = recyclerConsole;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.viewNativeAd = viewNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no LayoutParams from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root even when a
    // parent is given; the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_register_console, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterConsoleBinding bind(@NonNull View rootView) {
    int id;
    // Each break from this labeled block jumps past the return to the error path, leaving id set
    // to the lookup that failed.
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

      // Taken straight from the root without a lookup; a non-ConstraintLayout root throws
      // ClassCastException here, before recyclerConsole is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerConsole;
      RecyclerView recyclerConsole = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConsole == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found beneath the root only, since findChildViewById skips rootView itself.
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven children were found.
      id = R.id.view_native_ad;
      ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAd == null) {
        break missingId;
      }

      return new ActivityRegisterConsoleBinding((ConstraintLayout) rootView, imgBack, ivWhat, main,
          recyclerConsole, titleTextView, toolbar, tvNext, viewNativeAd);
    }
    // Example: if recyclerConsole is absent, id holds R.id.recyclerConsole and the message ends
    // with its package:id/recyclerConsole name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
