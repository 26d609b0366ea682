/*
 * Gives typed access to the views of the dialog_no_internet layout. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves each required child by id, then either returns
 * a holder from the private constructor or throws for the first id it cannot find. The root must
 * be a ScrollView, and getRoot and the scrollView field return that same object.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView cvOk;

  /**
   * Declared and looked up as a CardView despite its name, so callers get CardView methods, not
   * ImageView ones.
   */
  @NonNull
  public final CardView ivClose;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNotConnect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTurnOn;

  private DialogNoInternetBinding(@NonNull ScrollView rootView, @NonNull Button btnOk,
      @NonNull CardView cvOk, @NonNull CardView ivClose, @NonNull ImageView ivNoInternet,
      @NonNull ScrollView scrollView, @NonNull TextView tvNotConnect, @NonNull TextView tvTitle,
      @NonNull TextView tvTurnOn) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cvOk = cvOk;
    this.ivClose = ivClose;
    this.ivNoInternet = ivNoInternet;
    this.scrollView = scrollView;
    this.tvNotConnect = tvNotConnect;
    this.tvTitle = tvTitle;
    this.tvTurnOn = tvTurnOn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters. The addView
    // below does the attaching and throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its check, so a break leaves id holding the first absent view in
    // alphabetical field order. If ivClose and tvTitle were both missing, the message would name
    // ivClose. findChildViewById searches only the views below rootView, never rootView itself.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cvOk;
      CardView cvOk = ViewBindings.findChildViewById(rootView, id);
      if (cvOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      CardView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      // The root is the scroll view itself, so it is cast rather than searched for, and a root of
      // another type throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvNotConnect;
      TextView tvNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvNotConnect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTurnOn;
      TextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      return new DialogNoInternetBinding((ScrollView) rootView, btnOk, cvOk, ivClose, ivNoInternet,
          scrollView, tvNotConnect, tvTitle, tvTurnOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
