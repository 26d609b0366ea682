/*
 * Inflates or wraps the item_console layout, rooted in a MaterialCardView, and exposes a
 * RadioButton radioSelect and a TextView tvName. The inflate overloads create the tree and hand it
 * to bind. Bind finds radioSelect and then tvName and builds the binding only when both exist.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.jalvazo.studio.controller.R;

/**
 * Binds the views of R.layout.item_console. Every field is non-null once bind returns; if a
 * required child is absent, bind throws instead.
 */
public final class ItemConsoleBinding implements ViewBinding {
  /**
   * The card itself; getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioButton radioSelect;

  @NonNull
  public final TextView tvName;

  private ItemConsoleBinding(@NonNull MaterialCardView rootView, @NonNull RadioButton radioSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.radioSelect = radioSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment is left to the check below,
    // so the returned view is the card.
    View root = inflater.inflate(R.layout.item_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsoleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.radioSelect;
      RadioButton radioSelect = ViewBindings.findChildViewById(rootView, id);
      if (radioSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // MaterialCardView.
      return new ItemConsoleBinding((MaterialCardView) rootView, radioSelect, tvName);
    }
    // If radioSelect is missing, tvName is not searched and the message names radioSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
