/*
 * Holds typed references to the views of the portrait controls layout. inflate() builds
 * R.layout.fragment_controls_portrait and passes its root to bind(). bind() looks up each required
 * child by id, stops at the first one that is absent, and throws NullPointerException naming it.
 * The private constructor is called only after all 24 children are found, so a returned instance
 * never holds a null view. getRoot() returns the same root that bind() received.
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

public final class FragmentControlsPortraitBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(). It is the view passed to bind(), narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once, by the private constructor. bind() calls that
   * constructor only after the lookup for every field has found its view, so none of these fields
   * is ever null.
   */
  @NonNull
  public final FaceButtonView boxButtonView;

  /**
   * A Guideline draws nothing, yet bind() requires it like any control. A layout without this id
   * makes every bind() throw.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout clOptionsButton;

  @NonNull
  public final FaceButtonView crossButtonView;

  @NonNull
  public final DPadView dpadView;

  @NonNull
  public final ConstraintLayout faceButtonsLayout;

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

  @NonNull
  public final AnalogStickView leftAnalogStickView;

  @NonNull
  public final LinearLayout llCrossButtonView;

  @NonNull
  public final LinearLayout llDpadView;

  @NonNull
  public final LinearLayout llPyramidButtonView;

  @NonNull
  public final FaceButtonView moonButtonView;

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
   * Several parameters share a type (ButtonView, FaceButtonView, AnalogStickView, LinearLayout).
   * Swapping, say, l1ButtonView and l2ButtonView in a call still compiles but stores each view in
   * the other's field, so the argument order in bind() must match this list.
   */
  private FragmentControlsPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceButtonView boxButtonView, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout clOptionsButton, @NonNull FaceButtonView crossButtonView,
      @NonNull DPadView dpadView, @NonNull ConstraintLayout faceButtonsLayout,
      @NonNull ImageView ivOption, @NonNull ImageView ivOptionViewVisibility,
      @NonNull ButtonView l1ButtonView, @NonNull ButtonView l2ButtonView,
      @NonNull ButtonView l3ButtonView, @NonNull AnalogStickView leftAnalogStickView,
      @NonNull LinearLayout llCrossButtonView, @NonNull LinearLayout llDpadView,
      @NonNull LinearLayout llPyramidButtonView, @NonNull FaceButtonView moonButtonView,
      @NonNull ButtonView optionsButtonView, @NonNull ButtonView psButtonView,
      @NonNull FaceButtonView pyramidButtonView, @NonNull ButtonView r1ButtonView,
      @NonNull ButtonView r2ButtonView, @NonNull ButtonView r3ButtonView,
      @NonNull AnalogStickView rightAnalogStickView, @NonNull ButtonView shareButtonView) {
    // Only references are stored and nothing is checked here. The sole caller, bind(), has already
    // rejected any null view.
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
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers can use layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentControlsPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root comes back detached, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only lets the inflater build layout
    // params for the root. With true, LayoutInflater would return parent instead of the new root,
    // and bind() would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_controls_portrait, parent, false);
    // Attaching by hand keeps root as the inflated view. Setting attachToParent to true needs a
    // non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlsPortraitBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step writes id and then breaks out of this block if its view is null. The lookups run
    // in alphabetical order of field name, so the first absent view in that order is reported and
    // the views after it are never checked.
    missingId: {
      id = R.id.boxButtonView;
      // findChildViewById searches inside rootView. The declared variable fixes the expected
      // class, so a view under this id of another class fails with ClassCastException instead of
      // the missing-id error.
      FaceButtonView boxButtonView = ViewBindings.findChildViewById(rootView, id);
      if (boxButtonView == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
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
      ConstraintLayout faceButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceButtonsLayout == null) {
        break missingId;
      }

      // Example: if ivOption is absent, id stays R.id.ivOption and the break skips the remaining
      // 17 lookups. The message then names ivOption even when later views are also absent.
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

      id = R.id.shareButtonView;
      ButtonView shareButtonView = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentControlsPortraitBinding((ConstraintLayout) rootView, boxButtonView,
          centerGuideline, clOptionsButton, crossButtonView, dpadView, faceButtonsLayout, ivOption,
          ivOptionViewVisibility, l1ButtonView, l2ButtonView, l3ButtonView, leftAnalogStickView,
          llCrossButtonView, llDpadView, llPyramidButtonView, moonButtonView, optionsButtonView,
          psButtonView, pyramidButtonView, r1ButtonView, r2ButtonView, r3ButtonView,
          rightAnalogStickView, shareButtonView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens here, at bind() time, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
