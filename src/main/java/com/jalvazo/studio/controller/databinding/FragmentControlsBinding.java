/*
 * Gives typed access to the fragment_controls layout, a ConstraintLayout holding twenty-four
 * required child views. They are custom ButtonView, FaceButtonView, DPadView and AnalogStickView
 * controls, plus the layouts, images and guideline around them. Both inflate overloads end in
 * bind, which looks up each id below the root in alphabetical field order and constructs the
 * holder only when every lookup succeeds. The first absent id aborts binding with a
 * NullPointerException naming it, so no holder is ever half-bound, and the layout's ids and view
 * types must match these fields.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.jalvazo.studio.controller.ui.touchcontrols.AnalogStickView;
import com.jalvazo.studio.controller.ui.touchcontrols.ButtonView;
import com.jalvazo.studio.controller.ui.touchcontrols.DPadView;
import com.jalvazo.studio.controller.ui.touchcontrols.FaceButtonView;

public final class FragmentControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * boxButtonView, crossButtonView, moonButtonView and pyramidButtonView are the four
   * FaceButtonView fields. The nine ButtonView fields are l1, l2, l3, r1, r2, r3, options, ps and
   * share.
   */
  @NonNull
  public final FaceButtonView boxButtonView;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is looked up by id like any other child
   * and is just as required.
   */
  @NonNull
  public final Guideline centerGuideline;

  /**
   * A nested ConstraintLayout, separate from the root; since lookups skip the root, this id must
   * sit on a view below it.
   */
  @NonNull
  public final ConstraintLayout clOptionsButton;

  @NonNull
  public final FaceButtonView crossButtonView;

  @NonNull
  public final DPadView dpadView;

  @NonNull
  public final LinearLayout faceButtonsLayout;

  /**
   * ivOption and ivOptionViewVisibility are plain ImageViews, yet binding fails if either is
   * absent, exactly as for the control widgets.
   */
  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivOptionViewVisibility;

  @NonNull
  public final ButtonView l1ButtonView;

  @NonNull
  public final ButtonView l2ButtonView;

  @NonNull
  public final ButtonView l3ButtonView;

  /**
   * leftAnalogStickView and rightAnalogStickView are the only AnalogStickView fields, and dpadView
   * is the only DPadView.
   */
  @NonNull
  public final AnalogStickView leftAnalogStickView;

  /**
   * The three ll fields are named after crossButtonView, dpadView and pyramidButtonView but are
   * LinearLayouts, distinct objects from those widgets.
   */
  @NonNull
  public final LinearLayout llCrossButtonView;

  @NonNull
  public final LinearLayout llDpadView;

  @NonNull
  public final LinearLayout llPyramidButtonView;

  @NonNull
  public final FaceButtonView moonButtonView;

  /**
   * optionsButtonView and psButtonView are ButtonViews, distinct from the clOptionsButton
   * container and the ivOption image.
   */
  @NonNull
  public final ButtonView optionsButtonView;

  @NonNull
  public final ButtonView psButtonView;

  @NonNull
  public final FaceButtonView pyramidButtonView;

  @NonNull
  public final ButtonView r1ButtonView;

  @NonNull
  public final ButtonView r2ButtonView;

  @NonNull
  public final ButtonView r3ButtonView;

  @NonNull
  public final AnalogStickView rightAnalogStickView;

  @NonNull
  public final ButtonView shareButtonView;

  /**
   * Private, so a FragmentControlsBinding exists only after bind has found all twenty-four
   * children, which backs the NonNull markings on the fields.
   */
  private FragmentControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceButtonView boxButtonView, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout clOptionsButton, @NonNull FaceButtonView crossButtonView,
      @NonNull DPadView dpadView, @NonNull LinearLayout faceButtonsLayout,
      @NonNull ImageView ivOption, @NonNull ImageView ivOptionViewVisibility,
      @NonNull ButtonView l1ButtonView, @NonNull ButtonView l2ButtonView,
      @NonNull ButtonView l3ButtonView, @NonNull AnalogStickView leftAnalogStickView,
      @NonNull LinearLayout llCrossButtonView, @NonNull LinearLayout llDpadView,
      @NonNull LinearLayout llPyramidButtonView, @NonNull FaceButtonView moonButtonView,
      @NonNull ButtonView optionsButtonView, @NonNull ButtonView psButtonView,
      @NonNull FaceButtonView pyramidButtonView, @NonNull ButtonView r1ButtonView,
      @NonNull ButtonView r2ButtonView, @NonNull ButtonView r3ButtonView,
      @NonNull AnalogStickView rightAnalogStickView, @NonNull ButtonView shareButtonView) {
    this.rootView = rootView;
    this.boxButtonView = boxButtonView;
    this.centerGuideline = centerGuideline;
    this.clOptionsButton = clOptionsButton;
    this.crossButtonView = crossButtonView;
    this.dpadView = dpadView;
    this.faceButtonsLayout = faceButtonsLayout;
    this.ivOption = ivOption;
    this.ivOptionViewVisibility = ivOptionViewVisibility;
    this.l1ButtonView = l1ButtonView;
    this.l2ButtonView = l2ButtonView;
    this.l3ButtonView = l3ButtonView;
    this.leftAnalogStickView = leftAnalogStickView;
    this.llCrossButtonView = llCrossButtonView;
    this.llDpadView = llDpadView;
    this.llPyramidButtonView = llPyramidButtonView;
    this.moonButtonView = moonButtonView;
    this.optionsButtonView = optionsButtonView;
    this.psButtonView = psButtonView;
    this.pyramidButtonView = pyramidButtonView;
    this.r1ButtonView = r1ButtonView;
    this.r2ButtonView = r2ButtonView;
    this.r3ButtonView = r3ButtonView;
    this.rightAnalogStickView = rightAnalogStickView;
    this.shareButtonView = shareButtonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the ConstraintLayout root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so parent only lends layout parameters. The addView below
    // attaches instead and throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before checking the result, so a break leaves id on the first
    // missing view in field order. Example: if dpadView and shareButtonView are both absent,
    // dpadView is checked fifth and shareButtonView last. The message then names dpadView, and the
    // later lookups never run.
    missingId: {
      id = R.id.boxButtonView;
      FaceButtonView boxButtonView = ViewBindings.findChildViewById(rootView, id);
      if (boxButtonView == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      // findChildViewById has a generic return type, so this assignment inserts a cast. A view
      // with this id that is not a Guideline throws ClassCastException here, not the missing-view
      // error.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.clOptionsButton;
      ConstraintLayout clOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (clOptionsButton == null) {
        break missingId;
      }

      id = R.id.crossButtonView;
      FaceButtonView crossButtonView = ViewBindings.findChildViewById(rootView, id);
      if (crossButtonView == null) {
        break missingId;
      }

      id = R.id.dpadView;
      DPadView dpadView = ViewBindings.findChildViewById(rootView, id);
      if (dpadView == null) {
        break missingId;
      }

      id = R.id.faceButtonsLayout;
      LinearLayout faceButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceButtonsLayout == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ivOptionViewVisibility;
      ImageView ivOptionViewVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionViewVisibility == null) {
        break missingId;
      }

      id = R.id.l1ButtonView;
      ButtonView l1ButtonView = ViewBindings.findChildViewById(rootView, id);
      if (l1ButtonView == null) {
        break missingId;
      }

      id = R.id.l2ButtonView;
      ButtonView l2ButtonView = ViewBindings.findChildViewById(rootView, id);
      if (l2ButtonView == null) {
        break missingId;
      }

      id = R.id.l3ButtonView;
      ButtonView l3ButtonView = ViewBindings.findChildViewById(rootView, id);
      if (l3ButtonView == null) {
        break missingId;
      }

      id = R.id.leftAnalogStickView;
      AnalogStickView leftAnalogStickView = ViewBindings.findChildViewById(rootView, id);
      if (leftAnalogStickView == null) {
        break missingId;
      }

      id = R.id.llCrossButtonView;
      LinearLayout llCrossButtonView = ViewBindings.findChildViewById(rootView, id);
      if (llCrossButtonView == null) {
        break missingId;
      }

      id = R.id.llDpadView;
      LinearLayout llDpadView = ViewBindings.findChildViewById(rootView, id);
      if (llDpadView == null) {
        break missingId;
      }

      id = R.id.llPyramidButtonView;
      LinearLayout llPyramidButtonView = ViewBindings.findChildViewById(rootView, id);
      if (llPyramidButtonView == null) {
        break missingId;
      }

      id = R.id.moonButtonView;
      FaceButtonView moonButtonView = ViewBindings.findChildViewById(rootView, id);
      if (moonButtonView == null) {
        break missingId;
      }

      id = R.id.optionsButtonView;
      ButtonView optionsButtonView = ViewBindings.findChildViewById(rootView, id);
      if (optionsButtonView == null) {
        break missingId;
      }

      id = R.id.psButtonView;
      ButtonView psButtonView = ViewBindings.findChildViewById(rootView, id);
      if (psButtonView == null) {
        break missingId;
      }

      id = R.id.pyramidButtonView;
      FaceButtonView pyramidButtonView = ViewBindings.findChildViewById(rootView, id);
      if (pyramidButtonView == null) {
        break missingId;
      }

      id = R.id.r1ButtonView;
      ButtonView r1ButtonView = ViewBindings.findChildViewById(rootView, id);
      if (r1ButtonView == null) {
        break missingId;
      }

      id = R.id.r2ButtonView;
      ButtonView r2ButtonView = ViewBindings.findChildViewById(rootView, id);
      if (r2ButtonView == null) {
        break missingId;
      }

      id = R.id.r3ButtonView;
      ButtonView r3ButtonView = ViewBindings.findChildViewById(rootView, id);
      if (r3ButtonView == null) {
        break missingId;
      }

      id = R.id.rightAnalogStickView;
      AnalogStickView rightAnalogStickView = ViewBindings.findChildViewById(rootView, id);
      if (rightAnalogStickView == null) {
        break missingId;
      }

      // shareButtonView is the final check, run only if the twenty-three lookups before it all
      // succeeded.
      id = R.id.shareButtonView;
      ButtonView shareButtonView = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed; the root cast then throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentControlsBinding((ConstraintLayout) rootView, boxButtonView,
          centerGuideline, clOptionsButton, crossButtonView, dpadView, faceButtonsLayout, ivOption,
          ivOptionViewVisibility, l1ButtonView, l2ButtonView, l3ButtonView, leftAnalogStickView,
          llCrossButtonView, llDpadView, llPyramidButtonView, moonButtonView, optionsButtonView,
          psButtonView, pyramidButtonView, r1ButtonView, r2ButtonView, r3ButtonView,
          rightAnalogStickView, shareButtonView);
    }
    // Only reachable by a break; getResourceName turns the int id into its package:type/entry name
    // so the message identifies the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
