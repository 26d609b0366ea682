/*
 * Collects typed references to the subscription screen's views. The screen has a start button, a
 * close button, images, a benefit list container, a RecyclerView of product items and three text
 * views, all inside a ScrollView root. inflate builds the tree from activity_subscription and
 * passes it to bind. bind resolves nine child views one after another and stops with
 * NullPointerException at the first missing one. bind only finds views. Setting adapters,
 * listeners and text is left to whoever holds the returned binding.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final LinearLayout llBenefit;

  /**
   * bind assigns no adapter or layout manager to this RecyclerView. Until the caller does so, it
   * shows nothing.
   */
  @NonNull
  public final RecyclerView rvProductItems;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  private ActivitySubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnStart, @NonNull ImageButton ibClose,
      @NonNull ImageView ivBackground, @NonNull ImageView ivPremium,
      @NonNull LinearLayout llBenefit, @NonNull RecyclerView rvProductItems,
      @NonNull TextView tvContent, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ibClose = ibClose;
    this.ivBackground = ivBackground;
    this.ivPremium = ivPremium;
    this.llBenefit = llBenefit;
    this.rvProductItems = rvProductItems;
    this.tvContent = tvContent;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the separate addView call. attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The id is updated before every lookup, so a break leaves it holding the view that was not
    // found. Lookups run in alphabetical field order, starting with btnStart.
    missingId: {
      id = R.id.btnStart;
      // The result is cast to MaterialButton on assignment. A view with this id but of another
      // class throws ClassCastException.
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.llBenefit;
      LinearLayout llBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llBenefit == null) {
        break missingId;
      }

      id = R.id.rvProductItems;
      // The RecyclerView must lie somewhere below the ScrollView's child, because
      // findChildViewById searches descendants, not the root itself.
      RecyclerView rvProductItems = ViewBindings.findChildViewById(rootView, id);
      if (rvProductItems == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // No field other than the root refers to the ScrollView, so getRoot is the only way to reach
      // it.
      return new ActivitySubscriptionBinding((ScrollView) rootView, btnStart, ibClose, ivBackground,
          ivPremium, llBenefit, rvProductItems, tvContent, tvPrivacyPolicy, tvTermsOfUse);
    }
    // The message names the view in full, for example "com.jalvazo.studio.controller:id/btnStart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
