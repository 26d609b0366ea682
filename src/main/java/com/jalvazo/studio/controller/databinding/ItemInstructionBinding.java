/*
 * Holds typed references to the views of an instruction list item whose root is a
 * MaterialCardView. inflate() builds R.layout.item_instruction and hands its root to bind().
 * bind() looks up imgNext, lnItemInstruction and tvTitle in turn, throws NullPointerException
 * naming the first absent one, and creates an instance only when all three are found.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemInstructionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final LinearLayout lnItemInstruction;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemInstructionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgNext, @NonNull LinearLayout lnItemInstruction,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.lnItemInstruction = lnItemInstruction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the root narrowed to MaterialCardView, so card methods need no cast.
    return rootView;
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root, which is what bind() needs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgNext;
      // The view under this id must be an AppCompatImageView or a subclass; otherwise the
      // assignment throws ClassCastException rather than the missing-view error.
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.lnItemInstruction;
      LinearLayout lnItemInstruction = ViewBindings.findChildViewById(rootView, id);
      if (lnItemInstruction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new ItemInstructionBinding((MaterialCardView) rootView, imgNext, lnItemInstruction,
          tvTitle);
    }
    // id holds the id of the first view not found, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
