/*
 * Provides typed access to the exit dialog's views. These are a banner card, a main card, yes and
 * no buttons each in its own card, and a title. inflate builds the tree from dialog_exit_app and
 * passes it to bind. bind finds seven child views in order under a ConstraintLayout root and
 * throws on the first one missing. The dialog code can then use getRoot as the dialog's content
 * and the fields for listeners and text.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same id, adsBanner, appears as a FrameLayout in the streaming screen. Here it is a
   * CardView, because each binding takes its type from its own layout.
   */
  @NonNull
  public final CardView adsBanner;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * This field reads the view with id card_main. The field name differs from the id, so searches
   * for one will not find the other.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cvNo;

  @NonNull
  public final CardView cvYes;

  @NonNull
  public final TextView tvTitle;

  private DialogExitAppBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adsBanner,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull CardView cardMain,
      @NonNull CardView cvNo, @NonNull CardView cvYes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardMain = cardMain;
    this.cvNo = cvNo;
    this.cvYes = cvYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the dialog root is inflated unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below. A true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each id is set before its lookup, so after a break the id identifies the first missing view.
    // For example, if btnNo and tvTitle are both absent, btnNo is reported.
    missingId: {
      id = R.id.adsBanner;
      CardView adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The id card_main is checked between btnYes and cvNo, so its position decides whether it or
      // a later missing view is named.
      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cvNo;
      CardView cvNo = ViewBindings.findChildViewById(rootView, id);
      if (cvNo == null) {
        break missingId;
      }

      id = R.id.cvYes;
      CardView cvYes = ViewBindings.findChildViewById(rootView, id);
      if (cvYes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. Another root type throws
      // ClassCastException after all seven lookups have succeeded.
      return new DialogExitAppBinding((ConstraintLayout) rootView, adsBanner, btnNo, btnYes,
          cardMain, cvNo, cvYes, tvTitle);
    }
    // getResourceName returns the package-qualified name, so the exception text identifies the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
