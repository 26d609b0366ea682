/*
 * Binds the dialog_guide layout: a ConstraintLayout root with a CardView, four ImageViews, a
 * TextView, a ViewNativeAd and a ViewPager2. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and delegate to bind. bind resolves the eight required children
 * by id in a fixed order. A missing child stops the search and raises a NullPointerException whose
 * message gives the full resource name of that id. Otherwise the private constructor stores every
 * reference in a final field.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvazo.studio.controller.R;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView imgBtnNext;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewNativeAd viewNativeAd;

  /**
   * Only the pager reference is held; this class sets no adapter or pages on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DialogGuideBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull ImageView imgBtnBack, @NonNull ImageView imgBtnNext, @NonNull ImageView imgClose,
      @NonNull ImageView imgDot, @NonNull TextView tvTitle, @NonNull ViewNativeAd viewNativeAd,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnNext = imgBtnNext;
    this.imgClose = imgClose;
    this.imgDot = imgDot;
    this.tvTitle = tvTitle;
    this.viewNativeAd = viewNativeAd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    // parent must be non-null here; it is optional only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Each of the eight lookups is followed by a null check. For example, with card_main,
    // img_btn_back and img_btn_next found but img_close missing, the break leaves id at
    // R.id.img_close, and img_dot onward is never searched.
    missingId: {
      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.img_btn_next;
      ImageView imgBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNext == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_native_ad;
      ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new DialogGuideBinding((ConstraintLayout) rootView, cardMain, imgBtnBack, imgBtnNext,
          imgClose, imgDot, tvTitle, viewNativeAd, viewPager);
    }
    // Example: "Missing required view with ID: com.jalvazo.studio.controller:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
