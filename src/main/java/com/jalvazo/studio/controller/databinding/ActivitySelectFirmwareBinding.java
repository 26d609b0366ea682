/*
 * Turns an inflated activity_select_firmware hierarchy into an object whose final fields hold
 * typed references to its views, so callers use fields instead of repeated id lookups. Both
 * inflate overloads end in bind. bind looks up each required id beneath the root, stops at the
 * first that is absent and throws with its resource name, and otherwise builds the instance in one
 * constructor call. The root itself must be a ConstraintLayout, since bind casts it and also
 * stores it as rootLayout.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySelectFirmwareBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same root object here and as rootLayout, so the two
   * fields are identical.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBanner;

  @NonNull
  public final FrameLayout adsBannerBottom;

  @NonNull
  public final MaterialButton btnAddDevice;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView ivWhat;

  @NonNull
  public final RadioButton ps4VersionGE7RadioButton;

  @NonNull
  public final RadioButton ps4VersionGE8RadioButton;

  @NonNull
  public final RadioButton ps4VersionLT7RadioButton;

  @NonNull
  public final RadioGroup ps4VersionRadioGroup;

  @NonNull
  public final RadioButton ps5RadioButton;

  /**
   * Never looked up by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvHow;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup;
   * parameters map one-to-one onto the fields, so argument order at the call must match.
   */
  private ActivitySelectFirmwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBanner, @NonNull FrameLayout adsBannerBottom,
      @NonNull MaterialButton btnAddDevice, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView ivWhat, @NonNull RadioButton ps4VersionGE7RadioButton,
      @NonNull RadioButton ps4VersionGE8RadioButton, @NonNull RadioButton ps4VersionLT7RadioButton,
      @NonNull RadioGroup ps4VersionRadioGroup, @NonNull RadioButton ps5RadioButton,
      @NonNull ConstraintLayout rootLayout, @NonNull ScrollView scrollview,
      @NonNull AppCompatTextView titleTextView, @NonNull LinearLayout toolbar,
      @NonNull TextView tvHow, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.adsBannerBottom = adsBannerBottom;
    this.btnAddDevice = btnAddDevice;
    this.imgBack = imgBack;
    this.ivWhat = ivWhat;
    this.ps4VersionGE7RadioButton = ps4VersionGE7RadioButton;
    this.ps4VersionGE8RadioButton = ps4VersionGE8RadioButton;
    this.ps4VersionLT7RadioButton = ps4VersionLT7RadioButton;
    this.ps4VersionRadioGroup = ps4VersionRadioGroup;
    this.ps5RadioButton = ps5RadioButton;
    this.rootLayout = rootLayout;
    this.scrollview = scrollview;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvHow = tvHow;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly; a parent passed with false only lends layout parameters to the inflated root.
   */
  @NonNull
  public static ActivitySelectFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout's own root rather than
    // the parent; attaching happens separately so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_select_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFirmwareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before its lookup, so a null result breaks out with id still naming
    // that view. The first absent view in this order is the one reported: with both imgBack and
    // videoView missing, the message names imgBack and the later lookups never run.
    missingId: {
      id = R.id.adsBanner;
      // findChildViewById searches beneath rootView; its generic result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // rather than reaching the null check.
      FrameLayout adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.adsBannerBottom;
      FrameLayout adsBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerBottom == null) {
        break missingId;
      }

      id = R.id.btnAddDevice;
      MaterialButton btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivWhat;
      AppCompatImageView ivWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivWhat == null) {
        break missingId;
      }

      id = R.id.ps4VersionGE7RadioButton;
      RadioButton ps4VersionGE7RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ps4VersionGE7RadioButton == null) {
        break missingId;
      }

      id = R.id.ps4VersionGE8RadioButton;
      RadioButton ps4VersionGE8RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ps4VersionGE8RadioButton == null) {
        break missingId;
      }

      id = R.id.ps4VersionLT7RadioButton;
      RadioButton ps4VersionLT7RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ps4VersionLT7RadioButton == null) {
        break missingId;
      }

      id = R.id.ps4VersionRadioGroup;
      RadioGroup ps4VersionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ps4VersionRadioGroup == null) {
        break missingId;
      }

      id = R.id.ps5RadioButton;
      RadioButton ps5RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ps5RadioButton == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, but only once the ten lookups above have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHow;
      TextView tvHow = ViewBindings.findChildViewById(rootView, id);
      if (tvHow == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views; the root is passed twice, as
      // rootView and as rootLayout.
      return new ActivitySelectFirmwareBinding((ConstraintLayout) rootView, adsBanner,
          adsBannerBottom, btnAddDevice, imgBack, ivWhat, ps4VersionGE7RadioButton,
          ps4VersionGE8RadioButton, ps4VersionLT7RadioButton, ps4VersionRadioGroup, ps5RadioButton,
          rootLayout, scrollview, titleTextView, toolbar, tvHow, videoView);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/entry
    // name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
