/*
 * Inflates or wraps the dialog_upgrade_premium layout and exposes its root, an ImageView ivClose
 * and a TextView tvGotIt. The inflate overloads build the tree and delegate to bind. Bind checks
 * ivClose first and tvGotIt second and creates the binding only when both are found.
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

/**
 * Binds the views of R.layout.dialog_upgrade_premium, whose root is a ConstraintLayout.
 */
public final class DialogUpgradePremiumBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGotIt;

  private DialogUpgradePremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params but not for attachment, so the root stays detached unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.dialog_upgrade_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradePremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; if only tvGotIt is missing, id is R.id.tvGotIt
      // when control falls to the throw below.
      return new DialogUpgradePremiumBinding((ConstraintLayout) rootView, ivClose, tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
