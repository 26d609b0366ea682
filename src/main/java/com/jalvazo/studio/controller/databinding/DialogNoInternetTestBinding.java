/*
 * Binds the dialog_no_internet_test layout, whose root is a ScrollView, exposing a Button, two
 * CardViews, an ImageView and three TextViews as typed fields. Inflation goes through bind, which
 * looks up the seven children by id in a fixed order. bind throws a NullPointerException naming
 * the first absent id. The scrollView field is not looked up; it is the root itself, so getRoot
 * and scrollView return the same object.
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

public final class DialogNoInternetTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView cvOk;

  /**
   * Typed as CardView, like cvOk; the field, constructor parameter and lookup variable must all
   * keep this type for bind to compile and assign.
   */
  @NonNull
  public final CardView ivClose;

  @NonNull
  public final ImageView ivNoInternet;

  /**
   * Refers to the root, not a child, and holds the same object as rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNotConnect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTurnOn;

  private DialogNoInternetTestBinding(@NonNull ScrollView rootView, @NonNull Button btnOk,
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
  public static DialogNoInternetTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ScrollView root that bind casts.
    View root = inflater.inflate(R.layout.dialog_no_internet_test, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetTestBinding bind(@NonNull View rootView) {
    int id;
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

      // This cast sits between the ivNoInternet and tvNotConnect checks, so a root of the wrong
      // type fails here only after the first four lookups succeed.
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

      return new DialogNoInternetTestBinding((ScrollView) rootView, btnOk, cvOk, ivClose,
          ivNoInternet, scrollView, tvNotConnect, tvTitle, tvTurnOn);
    }
    // Example message: "Missing required view with ID: com.jalvazo.studio.controller:id/tvTurnOn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
