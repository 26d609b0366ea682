/*
 * Gives typed access to thirteen child views of the fragment_bottom_sheet_setting layout, whose
 * root must be a LinearLayout: two ConstraintLayouts, six ImageViews, one LinearLayout, one
 * CheckBox and three TextViews. inflate builds the tree and always routes it through bind, which
 * looks up each id below the root and constructs the holder only when all are present. One absent
 * id aborts binding with an exception naming it. A view found under an id but of another type
 * fails with ClassCastException at its assignment.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class FragmentBottomSheetSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOrientation;

  @NonNull
  public final ConstraintLayout clShowController;

  @NonNull
  public final ImageView ivAutoRotate;

  /**
   * ivClose here is an ImageView, while DialogNoInternetBinding binds the same id name as a
   * CardView; each class casts to its own declared type.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLandscapeMode;

  @NonNull
  public final ImageView ivOrient;

  @NonNull
  public final ImageView ivPortraitMode;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llDisconnect;

  @NonNull
  public final CheckBox showControllerCheckbox;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvOrient;

  @NonNull
  public final TextView tvShow;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * each public field be marked NonNull.
   */
  private FragmentBottomSheetSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrientation, @NonNull ConstraintLayout clShowController,
      @NonNull ImageView ivAutoRotate, @NonNull ImageView ivClose,
      @NonNull ImageView ivLandscapeMode, @NonNull ImageView ivOrient,
      @NonNull ImageView ivPortraitMode, @NonNull ImageView ivShow,
      @NonNull LinearLayout llDisconnect, @NonNull CheckBox showControllerCheckbox,
      @NonNull TextView textView, @NonNull TextView tvOrient, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.clOrientation = clOrientation;
    this.clShowController = clShowController;
    this.ivAutoRotate = ivAutoRotate;
    this.ivClose = ivClose;
    this.ivLandscapeMode = ivLandscapeMode;
    this.ivOrient = ivOrient;
    this.ivPortraitMode = ivPortraitMode;
    this.ivShow = ivShow;
    this.llDisconnect = llDisconnect;
    this.showControllerCheckbox = showControllerCheckbox;
    this.textView = textView;
    this.tvOrient = tvOrient;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the LinearLayout root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, if given, only provides layout parameters. The addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical field order and each sets id first, so the break reports the
    // earliest missing view. With llDisconnect and tvShow both absent, the message names
    // llDisconnect. findChildViewById skips rootView itself, so none of these ids may sit on the
    // root.
    missingId: {
      id = R.id.clOrientation;
      ConstraintLayout clOrientation = ViewBindings.findChildViewById(rootView, id);
      if (clOrientation == null) {
        break missingId;
      }

      id = R.id.clShowController;
      ConstraintLayout clShowController = ViewBindings.findChildViewById(rootView, id);
      if (clShowController == null) {
        break missingId;
      }

      id = R.id.ivAutoRotate;
      ImageView ivAutoRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoRotate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLandscapeMode;
      ImageView ivLandscapeMode = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscapeMode == null) {
        break missingId;
      }

      id = R.id.ivOrient;
      ImageView ivOrient = ViewBindings.findChildViewById(rootView, id);
      if (ivOrient == null) {
        break missingId;
      }

      id = R.id.ivPortraitMode;
      ImageView ivPortraitMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitMode == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.llDisconnect;
      LinearLayout llDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (llDisconnect == null) {
        break missingId;
      }

      id = R.id.showControllerCheckbox;
      CheckBox showControllerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showControllerCheckbox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvOrient;
      TextView tvOrient = ViewBindings.findChildViewById(rootView, id);
      if (tvOrient == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups pass, so a root that is not a LinearLayout
      // gives ClassCastException, not the missing-view error.
      return new FragmentBottomSheetSettingBinding((LinearLayout) rootView, clOrientation,
          clShowController, ivAutoRotate, ivClose, ivLandscapeMode, ivOrient, ivPortraitMode, ivShow,
          llDisconnect, showControllerCheckbox, textView, tvOrient, tvShow);
    }
    // Reached only through a break, where the int id is turned into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
