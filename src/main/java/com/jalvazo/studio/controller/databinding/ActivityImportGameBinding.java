/*
 * Maps the activity_import_game layout onto typed fields: two CardView entries, a toolbar with its
 * title, and a native ad slot. Instances come only from inflate or bind. bind returns one only
 * after all five child lookups succeed, with rootLayout set to the root cast to ConstraintLayout.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.appbar.MaterialToolbar;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ActivityImportGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAddGame;

  @NonNull
  public final CardView cvDownload;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewNativeAd viewNativeAd;

  private ActivityImportGameBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAddGame,
      @NonNull CardView cvDownload, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull MaterialToolbar toolbar,
      @NonNull ViewNativeAd viewNativeAd) {
    this.rootView = rootView;
    this.cvAddGame = cvAddGame;
    this.cvDownload = cvDownload;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.viewNativeAd = viewNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so inflation never attaches. The explicit addView below
    // performs the attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_import_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportGameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the view being searched and breaks to the throw. The two card
    // lookups come before the root cast, so a missing card is reported before the root's type is
    // checked.
    missingId: {
      id = R.id.cvAddGame;
      CardView cvAddGame = ViewBindings.findChildViewById(rootView, id);
      if (cvAddGame == null) {
        break missingId;
      }

      id = R.id.cvDownload;
      CardView cvDownload = ViewBindings.findChildViewById(rootView, id);
      if (cvDownload == null) {
        break missingId;
      }

      // rootLayout needs no search since it is the root. A root of any other class throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.viewNativeAd;
      ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAd == null) {
        break missingId;
      }

      return new ActivityImportGameBinding((ConstraintLayout) rootView, cvAddGame, cvDownload, rootLayout,
          titleTextView, toolbar, viewNativeAd);
    }
    // The id is turned into its resource name for the exception message, for example ending in
    // id/cvDownload when that card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
