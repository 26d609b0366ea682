/*
 * Gives typed access to the three TextViews of the dialog_reinstalling layout, whose root must be
 * a ConstraintLayout. inflate builds the tree and always hands it to bind. bind checks each id
 * below the root and either builds the holder or throws, naming the first view it did not find.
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

public final class DialogReinstallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvInstallNow;

  private DialogReinstallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvInstallNow) {
    this.rootView = rootView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvInstallNow = tvInstallNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReinstallingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReinstallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reinstalling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReinstallingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run textView5, then textView6, then tvInstallNow; if several are absent, only the
    // earliest in that order is reported.
    missingId: {
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvInstallNow;
      TextView tvInstallNow = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallNow == null) {
        break missingId;
      }

      // The cast comes only after all three lookups succeed, so a root of another type yields
      // ClassCastException instead of the missing-view error.
      return new DialogReinstallingBinding((ConstraintLayout) rootView, textView5, textView6,
          tvInstallNow);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
