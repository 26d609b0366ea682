/*
 * Holds typed references to the views of a host list item built on a CardView. inflate() creates
 * R.layout.item_display_host and hands its root to bind(). bind() looks up
 * cstBackGroundDeviceName, ivPsIcon, tvName and tvRegistered in turn, and the first one absent
 * stops the lookups and is named in a NullPointerException. An instance is made only once all four
 * are found.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class ItemDisplayHostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cstBackGroundDeviceName;

  @NonNull
  public final ImageView ivPsIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegistered;

  /**
   * tvName and tvRegistered are both TextView, so swapping them in a call still compiles but fills
   * each field with the other view.
   */
  private ItemDisplayHostBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cstBackGroundDeviceName, @NonNull ImageView ivPsIcon,
      @NonNull TextView tvName, @NonNull TextView tvRegistered) {
    this.rootView = rootView;
    this.cstBackGroundDeviceName = cstBackGroundDeviceName;
    this.ivPsIcon = ivPsIcon;
    this.tvName = tvName;
    this.tvRegistered = tvRegistered;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned value the inflated root. When
    // attachToParent is true, parent must be non-null because the next line dereferences it.
    View root = inflater.inflate(R.layout.item_display_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayHostBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks here, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.cstBackGroundDeviceName;
      ConstraintLayout cstBackGroundDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (cstBackGroundDeviceName == null) {
        break missingId;
      }

      id = R.id.ivPsIcon;
      ImageView ivPsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPsIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegistered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemDisplayHostBinding((CardView) rootView, cstBackGroundDeviceName, ivPsIcon,
          tvName, tvRegistered);
    }
    // id still holds the failing lookup's id, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
