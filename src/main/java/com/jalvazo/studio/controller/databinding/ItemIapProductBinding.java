/*
 * Holds typed references to the views of a product item whose root is a ConstraintLayout.
 * inflate() creates R.layout.item_iap_product and hands its root to bind(). bind() takes the root
 * itself as clContent, then looks up stick, tvFreeTrial, tvPer, tvPrice, tvThen and tvTime in
 * turn. The first one absent is named in a NullPointerException, and an instance is made only once
 * all are found.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class ItemIapProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so clContent and getRoot() refer to one view. Changing a
   * property through either changes that one view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A FrameLayout looked up like the text views and equally required.
   */
  @NonNull
  public final FrameLayout stick;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvThen;

  @NonNull
  public final TextView tvTime;

  private ItemIapProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout stick,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvPer, @NonNull TextView tvPrice,
      @NonNull TextView tvThen, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.stick = stick;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPer = tvPer;
    this.tvPrice = tvPrice;
    this.tvThen = tvThen;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_iap_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup here: clContent is the root cast to ConstraintLayout, so it can never
      // be missing. A root of another class fails with ClassCastException before any child is
      // searched.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // From here each step assigns id before searching, so a break leaves id naming the missing
      // view.
      id = R.id.stick;
      FrameLayout stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvPer;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvThen;
      TextView tvThen = ViewBindings.findChildViewById(rootView, id);
      if (tvThen == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clContent. The argument order must
      // match the constructor because five TextView parameters share a type.
      return new ItemIapProductBinding((ConstraintLayout) rootView, clContent, stick, tvFreeTrial,
          tvPer, tvPrice, tvThen, tvTime);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
