/*
 * Inflates or wraps the fragment_setup layout and exposes eight children of mixed types: a
 * LottieAnimationView, two ImageViews, a ProgressBar and four TextViews. Both inflate overloads
 * delegate to bind, which resolves animationView, ivDot, ivImage, progressBar, tvContent, tvNext,
 * tvSwipe and tvTitle in that order. Only when all eight are found does it cast the root to
 * ConstraintLayout and call the private constructor, which stores each view unchanged.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.jalvazo.studio.controller.R;

/**
 * Binds the views of R.layout.fragment_setup. Every field is non-null once bind returns; if a
 * required child is absent, bind throws instead.
 */
public final class FragmentSetupBinding implements ViewBinding {
  /**
   * Same view passed to bind; getRoot hands it back typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view under animationView must be of that class; the
   * generic findChildViewById result is cast at assignment, and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSwipe;

  @NonNull
  public final TextView tvTitle;

  private FragmentSetupBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull ImageView ivDot, @NonNull ImageView ivImage, @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull TextView tvNext, @NonNull TextView tvSwipe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivDot = ivDot;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvSwipe = tvSwipe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added separately, so bind always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_setup, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSwipe;
      TextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several arguments share
      // a type and a swap would still compile.
      return new FragmentSetupBinding((ConstraintLayout) rootView, animationView, ivDot, ivImage, progressBar, tvContent, tvNext, tvSwipe, tvTitle);
    }
    // Lookups stop at the first failure: if the first five are found and tvNext is missing, id
    // holds R.id.tvNext, and tvSwipe and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
