/*
 * Binds the dialog_game_import_result layout, a ConstraintLayout with two ImageViews and four
 * TextViews, so callers reach them as typed fields instead of looking them up. Inflation always
 * goes through bind, which requires all six children and throws a NullPointerException naming the
 * first absent id. bind can also wrap a root inflated by other code. The class only holds
 * references; it sets no text or visibility on any view.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class DialogGameImportResultBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, narrowing the View return type of the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckCircle;

  @NonNull
  public final ImageView ivCrossCircle;

  @NonNull
  public final TextView tvGameImportError;

  @NonNull
  public final TextView tvGameImportSuccess;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvTitle;

  private DialogGameImportResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckCircle, @NonNull ImageView ivCrossCircle,
      @NonNull TextView tvGameImportError, @NonNull TextView tvGameImportSuccess,
      @NonNull TextView tvGotIt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckCircle = ivCheckCircle;
    this.ivCrossCircle = ivCrossCircle;
    this.tvGameImportError = tvGameImportError;
    this.tvGameImportSuccess = tvGameImportSuccess;
    this.tvGotIt = tvGotIt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameImportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameImportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when asked, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_game_import_result, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameImportResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The search order is fixed: the check and cross icons first, then the four text views, and
    // the first null ends the block.
    missingId: {
      id = R.id.ivCheckCircle;
      ImageView ivCheckCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCircle == null) {
        break missingId;
      }

      id = R.id.ivCrossCircle;
      ImageView ivCrossCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossCircle == null) {
        break missingId;
      }

      id = R.id.tvGameImportError;
      TextView tvGameImportError = ViewBindings.findChildViewById(rootView, id);
      if (tvGameImportError == null) {
        break missingId;
      }

      id = R.id.tvGameImportSuccess;
      TextView tvGameImportSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvGameImportSuccess == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and it needs the root to be a
      // ConstraintLayout.
      return new DialogGameImportResultBinding((ConstraintLayout) rootView, ivCheckCircle,
          ivCrossCircle, tvGameImportError, tvGameImportSuccess, tvGotIt, tvTitle);
    }
    // Produces e.g. "Missing required view with ID: com.jalvazo.studio.controller:id/tvGotIt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
