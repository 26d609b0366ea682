/*
 * Binds the registration layout, whose root is a ConstraintLayout, to typed fields for its input
 * fields, button, progress and media views, ad frames and toolbar. inflate builds the layout and
 * hands it to bind. bind checks eleven children in field order and reuses the root as rootLayout.
 * It then returns the binding or throws naming the first missing id.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvazo.studio.controller.R;

/**
 * Binds the views of R.layout.activity_regist. Every field is non-null once bind returns; if a
 * required child is absent, bind throws instead.
 */
public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adsBanner and adsBannerBottom are plain FrameLayouts; any content in them is added by the
   * caller.
   */
  @NonNull
  public final FrameLayout adsBanner;

  @NonNull
  public final FrameLayout adsBannerBottom;

  @NonNull
  public final Button btnRegister;

  /**
   * Both are plain EditText fields, and this class never reads from them.
   */
  @NonNull
  public final EditText edtIpAddress;

  @NonNull
  public final EditText edtRegisterNumber;

  @NonNull
  public final ImageView ivWhat;

  /**
   * pbLoading is handed over with whatever visibility the layout gives it.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHow;

  /**
   * A VideoView plays nothing until the caller gives it a video path or URI and starts it.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * rootLayout is the root itself, the same object getRoot returns, unlike the main screen, where
   * rootLayout is a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityRegistBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsBanner, @NonNull FrameLayout adsBannerBottom, @NonNull Button btnRegister, @NonNull EditText edtIpAddress, @NonNull EditText edtRegisterNumber, @NonNull ImageView ivWhat, @NonNull ProgressBar pbLoading, @NonNull TextView titleTextView, @NonNull Toolbar toolbar, @NonNull TextView tvHow, @NonNull VideoView videoView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.adsBannerBottom = adsBannerBottom;
    this.btnRegister = btnRegister;
    this.edtIpAddress = edtIpAddress;
    this.edtRegisterNumber = edtRegisterNumber;
    this.ivWhat = ivWhat;
    this.pbLoading = pbLoading;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvHow = tvHow;
    this.videoView = videoView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root tag are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build the root's layout
    // params; the root is added below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // break missingId jumps past the return to the throw, with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.adsBanner;
      // With both banner frames absent, the error names adsBanner, the first one checked.
      FrameLayout adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.adsBannerBottom;
      FrameLayout adsBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerBottom == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edtIpAddress;
      EditText edtIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtIpAddress == null) {
        break missingId;
      }

      id = R.id.edtRegisterNumber;
      EditText edtRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterNumber == null) {
        break missingId;
      }

      id = R.id.ivWhat;
      ImageView ivWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivWhat == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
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

      // This is an unchecked cast, and a root of another type throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityRegistBinding((ConstraintLayout) rootView, adsBanner, adsBannerBottom, btnRegister, edtIpAddress, edtRegisterNumber, ivWhat, pbLoading, titleTextView, toolbar, tvHow, videoView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, such as
    // com.jalvazo.studio.controller:id/edtIpAddress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
