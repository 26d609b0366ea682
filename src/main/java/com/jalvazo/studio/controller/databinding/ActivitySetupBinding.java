/*
 * Exposes the views of an inflated activity_setup hierarchy as final, typed fields of one object.
 * Either inflate overload inflates the layout, optionally adds it to a parent, and passes the root
 * to bind. bind searches beneath that root for twenty-six ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it calls the private
 * constructor with every view. The root itself is not searched for: it is cast to ConstraintLayout
 * and kept both as the root and as cstBackGround.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBanner;

  @NonNull
  public final Button btnButton;

  /**
   * Typed as LinearLayout, so only LinearLayout and View methods are available without a cast.
   */
  @NonNull
  public final LinearLayout clInstruction;

  @NonNull
  public final ConstraintLayout clLauncher;

  /**
   * A descendant found by its own id, not the root view; the root is held by rootView and
   * cstBackGround, so changes made through this field affect only that child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStep;

  /**
   * The root view itself, cast to ConstraintLayout by bind; identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cstBackGround;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOne;

  /**
   * ivStick1 and ivStick2 are plain View: bind accepts whatever view class carries these ids, so
   * no ClassCastException can arise for them, but only View methods are available.
   */
  @NonNull
  public final View ivStick1;

  @NonNull
  public final View ivStick2;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final LinearLayout llStepBody1;

  @NonNull
  public final LinearLayout llStepBody2;

  @NonNull
  public final LinearLayout llStepBody3;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContentStep3;

  @NonNull
  public final TextView tvContentTurnOn;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvInCase;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvPlayYour;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTurnOn;

  /**
   * Private so instances come only from bind; it takes the root plus twenty-seven views, which
   * must be passed in the same order as the fields.
   */
  private ActivitySetupBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsBanner,
      @NonNull Button btnButton, @NonNull LinearLayout clInstruction,
      @NonNull ConstraintLayout clLauncher, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clStep, @NonNull ConstraintLayout cstBackGround,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOne, @NonNull View ivStick1,
      @NonNull View ivStick2, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull ImageView ivWelcome, @NonNull LinearLayout llStepBody1,
      @NonNull LinearLayout llStepBody2, @NonNull LinearLayout llStepBody3,
      @NonNull TextView tvComplete, @NonNull TextView tvContentStep3,
      @NonNull TextView tvContentTurnOn, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvInCase, @NonNull TextView tvInstructions, @NonNull TextView tvPlayYour,
      @NonNull TextView tvRegister, @NonNull TextView tvSignIn, @NonNull TextView tvTurnOn) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.btnButton = btnButton;
    this.clInstruction = clInstruction;
    this.clLauncher = clLauncher;
    this.clRoot = clRoot;
    this.clStep = clStep;
    this.cstBackGround = cstBackGround;
    this.ivIcon = ivIcon;
    this.ivOne = ivOne;
    this.ivStick1 = ivStick1;
    this.ivStick2 = ivStick2;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivWelcome = ivWelcome;
    this.llStepBody1 = llStepBody1;
    this.llStepBody2 = llStepBody2;
    this.llStepBody3 = llStepBody3;
    this.tvComplete = tvComplete;
    this.tvContentStep3 = tvContentStep3;
    this.tvContentTurnOn = tvContentTurnOn;
    this.tvDisclaimer = tvDisclaimer;
    this.tvInCase = tvInCase;
    this.tvInstructions = tvInstructions;
    this.tvPlayYour = tvPlayYour;
    this.tvRegister = tvRegister;
    this.tvSignIn = tvSignIn;
    this.tvTurnOn = tvTurnOn;
  }

  /**
   * Returns the root given to bind, the same object as cstBackGround.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no parent layout parameters and is left unattached.
   */
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so inflate returns the layout root itself; with true, the
    // parent would be returned and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All failure paths leave this block through break, after which id holds the id set just
    // before the lookup that returned null. Lookups run in this fixed order and stop at the first
    // miss: with ivStick2 and tvTurnOn both missing, only ivStick2 is reported.
    missingId: {
      id = R.id.adsBanner;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // variable type on assignment, so an id bound to a view of another class throws
      // ClassCastException before the null check.
      FrameLayout adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.btnButton;
      Button btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.clInstruction;
      LinearLayout clInstruction = ViewBindings.findChildViewById(rootView, id);
      if (clInstruction == null) {
        break missingId;
      }

      id = R.id.clLauncher;
      ConstraintLayout clLauncher = ViewBindings.findChildViewById(rootView, id);
      if (clLauncher == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clStep;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      // A cast, not a search: this runs after the first six lookups, so a non-ConstraintLayout
      // root with those views present throws ClassCastException here.
      ConstraintLayout cstBackGround = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivStick1;
      View ivStick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStick1 == null) {
        break missingId;
      }

      id = R.id.ivStick2;
      View ivStick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStick2 == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ivWelcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.llStepBody1;
      LinearLayout llStepBody1 = ViewBindings.findChildViewById(rootView, id);
      if (llStepBody1 == null) {
        break missingId;
      }

      id = R.id.llStepBody2;
      LinearLayout llStepBody2 = ViewBindings.findChildViewById(rootView, id);
      if (llStepBody2 == null) {
        break missingId;
      }

      id = R.id.llStepBody3;
      LinearLayout llStepBody3 = ViewBindings.findChildViewById(rootView, id);
      if (llStepBody3 == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvContentStep3;
      TextView tvContentStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStep3 == null) {
        break missingId;
      }

      id = R.id.tvContentTurnOn;
      TextView tvContentTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTurnOn == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvInCase;
      TextView tvInCase = ViewBindings.findChildViewById(rootView, id);
      if (tvInCase == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvPlayYour;
      TextView tvPlayYour = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayYour == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvTurnOn;
      TextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      // Reached only if all twenty-six lookups succeeded; rootView is cast again here and passed
      // alongside cstBackGround, the same object.
      return new ActivitySetupBinding((ConstraintLayout) rootView, adsBanner, btnButton,
          clInstruction, clLauncher, clRoot, clStep, cstBackGround, ivIcon, ivOne, ivStick1,
          ivStick2, ivThree, ivTwo, ivWelcome, llStepBody1, llStepBody2, llStepBody3, tvComplete,
          tvContentStep3, tvContentTurnOn, tvDisclaimer, tvInCase, tvInstructions, tvPlayYour,
          tvRegister, tvSignIn, tvTurnOn);
    }
    // Converts the numeric id left by the failed step into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing before construction means a caller never receives a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
