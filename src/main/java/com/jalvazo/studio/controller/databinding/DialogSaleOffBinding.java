/*
 * Inflates or wraps the dialog_sale_off layout and exposes its root and five TextView children.
 * Both inflate overloads create the view tree and hand it to bind. Bind resolves btnCancel,
 * tvCountDown, tvMissOffer, tvPrice and tvTakeDeal one after another and builds the binding only
 * when all are present. Nothing is cached: each call produces a new binding over the given views.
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
 * Binds the views of R.layout.dialog_sale_off, whose root is a ConstraintLayout.
 */
public final class DialogSaleOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvMissOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTakeDeal;

  private DialogSaleOffBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView tvCountDown, @NonNull TextView tvMissOffer, @NonNull TextView tvPrice,
      @NonNull TextView tvTakeDeal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvCountDown = tvCountDown;
    this.tvMissOffer = tvMissOffer;
    this.tvPrice = tvPrice;
    this.tvTakeDeal = tvTakeDeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaleOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sale_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleOffBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so when a break leaves the block
    // it identifies the missing view.
    int id;
    // Each break skips straight past the return to the error path; the labelled block lets one
    // throw serve all five checks.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvMissOffer;
      TextView tvMissOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMissOffer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTakeDeal;
      TextView tvTakeDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDeal == null) {
        break missingId;
      }

      return new DialogSaleOffBinding((ConstraintLayout) rootView, btnCancel, tvCountDown,
          tvMissOffer, tvPrice, tvTakeDeal);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // instance, a missing tvPrice after three successful lookups reports the tvPrice entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
