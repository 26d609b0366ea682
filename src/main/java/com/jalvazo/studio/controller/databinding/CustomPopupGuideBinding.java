/*
 * Binds the custom_popup_guide layout: inflate builds the tree, and bind looks up the button and
 * the message text by id. bind throws a NullPointerException naming the first one absent. Two
 * fields refer to the same root view: root, returned by getRoot, and the public rootView.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.button.MaterialButton;

public final class CustomPopupGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnGotIt;

  /**
   * Set from the root itself rather than from a lookup, so it always equals root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewMessage;

  private CustomPopupGuideBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnGotIt,
      @NonNull ConstraintLayout rootView, @NonNull TextView textViewMessage) {
    this.root = root;
    this.btnGotIt = btnGotIt;
    this.rootView = rootView;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomPopupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_popup_guide, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnGotIt;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // Cast only after btnGotIt is found; if the root is not a ConstraintLayout, this throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // Passes the same root twice, once cast here and once as rootView_.
      return new CustomPopupGuideBinding((ConstraintLayout) rootView, btnGotIt, rootView_,
          textViewMessage);
    }
    // Names only the first missing id, e.g. com.jalvazo.studio.controller:id/btnGotIt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
