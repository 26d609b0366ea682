/*
 * Inflates or wraps the dialog_request_noti_permission_app layout and exposes four TextView
 * children, btnCancel, btnConfirm, tvQuestionExitDialog and tvTitle, alongside the root. Either
 * inflate overload ends in bind, which resolves the children in that fixed order. The binding is
 * constructed only when every lookup succeeds.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvazo.studio.controller.R;

/**
 * Binds the views of R.layout.dialog_request_noti_permission_app. Every field is non-null once bind returns; if a
 * required child is absent, bind throws instead.
 */
public final class DialogRequestNotiPermissionAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, so after inflate it is the freshly
   * inflated layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvQuestionExitDialog;

  @NonNull
  public final TextView tvTitle;

  private DialogRequestNotiPermissionAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvQuestionExitDialog, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvQuestionExitDialog = tvQuestionExitDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestNotiPermissionAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestNotiPermissionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when parent is given;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_request_noti_permission_app, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestNotiPermissionAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvQuestionExitDialog;
      TextView tvQuestionExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionExitDialog == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all four children were found.
      return new DialogRequestNotiPermissionAppBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, tvQuestionExitDialog, tvTitle);
    }
    // id is the one whose lookup failed: with btnCancel and btnConfirm present but
    // tvQuestionExitDialog absent, the checks stop at the third and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
