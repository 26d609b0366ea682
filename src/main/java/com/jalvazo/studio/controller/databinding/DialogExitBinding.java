/*
 * Inflates or wraps the dialog_exit layout and exposes its root plus three children as typed
 * fields. Both inflate overloads funnel into bind, which looks up adsBanner, btnNo and btnYes
 * under the root. It constructs the binding only once all three are found, and the private
 * constructor just stores them.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvazo.studio.controller.R;

/**
 * Binds the views of R.layout.dialog_exit. Every field is non-null once bind returns; if a
 * required child is absent, bind throws instead.
 */
public final class DialogExitBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBanner;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsBanner, @NonNull Button btnNo, @NonNull Button btnYes) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. It also makes inflate return the layout root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.adsBanner;
      FrameLayout adsBanner = ViewBindings.findChildViewById(rootView, id);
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

      return new DialogExitBinding((ConstraintLayout) rootView, adsBanner, btnNo, btnYes);
    }
    // Reached only via break, so id still holds the lookup that failed; for example, if adsBanner
    // and btnNo are found but btnYes is not, the message names btnYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
