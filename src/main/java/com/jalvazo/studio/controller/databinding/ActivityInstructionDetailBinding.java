/*
 * Binds the instruction detail screen's layout to typed view references. inflate builds the views
 * from the layout resource and passes the root to bind. bind takes the root by a cast and looks up
 * eight children by id: the back and next images, the bottom bar, the scroll view, the toolbar,
 * the content, page and title texts, and the banner frame. It stores them in final fields. The
 * first child it cannot find stops binding with a NullPointerException that names its id.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityInstructionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBanner;

  /**
   * The root view itself, taken by a cast in bind and not by lookup; getRoot returns the same
   * object.
   */
  @NonNull
  public final ConstraintLayout cstRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores views that bind has already tested. Arguments must keep this order, because ivBack and
   * ivNext are both ImageViews, and tvContent and tvPage are both TextViews, so swapping either
   * pair still compiles but binds the wrong views.
   */
  private ActivityInstructionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBanner, @NonNull ConstraintLayout cstRoot, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull LinearLayout llBottom, @NonNull ScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvContent, @NonNull TextView tvPage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.cstRoot = cstRoot;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_instruction_detail, parent, false);
    // Needs a non-null parent when true, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Eight lookups run in order, and only the first one that fails is reported. For example, if
    // both ivNext and tvPage are missing, the message names ivNext, because its lookup comes
    // first.
    missingId: {
      id = R.id.adsBanner;
      FrameLayout adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      // The cast follows the adsBanner lookup. A missing banner is therefore reported before a
      // root that is not a ConstraintLayout would throw ClassCastException here.
      ConstraintLayout cstRoot = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The generic result is cast to ScrollView on assignment. A view with this id but of another
      // scrolling type would throw ClassCastException instead of being null.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The root is passed twice, as rootView and as
      // cstRoot.
      return new ActivityInstructionDetailBinding((ConstraintLayout) rootView, adsBanner, cstRoot,
          ivBack, ivNext, llBottom, scrollView, toolbar, tvContent, tvPage, tvTitle);
    }
    // id still holds the failed lookup's id. getResourceName turns it into a full resource name,
    // such as package:id/tvTitle when the title is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
