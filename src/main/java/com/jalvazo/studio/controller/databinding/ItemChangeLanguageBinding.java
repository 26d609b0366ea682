/*
 * Holds typed references to the views of a language-list item whose root is a CardView. inflate()
 * builds R.layout.item_change_language and passes its root to bind(). bind() looks up imgFlag,
 * lnItemListLanuage, radioSelect and tvName in that order and throws NullPointerException with the
 * resource name of the first one absent. An instance is created only after all four are found.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class ItemChangeLanguageBinding implements ViewBinding {
  /**
   * The CardView passed to bind(); getRoot() returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout lnItemListLanuage;

  @NonNull
  public final RadioButton radioSelect;

  @NonNull
  public final TextView tvName;

  private ItemChangeLanguageBinding(@NonNull CardView rootView, @NonNull ImageView imgFlag,
      @NonNull LinearLayout lnItemListLanuage, @NonNull RadioButton radioSelect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.lnItemListLanuage = lnItemListLanuage;
    this.radioSelect = radioSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params. Attaching is left
    // to the addView below so that bind() receives the item root rather than parent, which must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the view that was missing.
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.lnItemListLanuage;
      LinearLayout lnItemListLanuage = ViewBindings.findChildViewById(rootView, id);
      if (lnItemListLanuage == null) {
        break missingId;
      }

      // Example: without radioSelect, id stays R.id.radioSelect, tvName is never looked up, and
      // the exception names radioSelect.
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

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemChangeLanguageBinding((CardView) rootView, imgFlag, lnItemListLanuage,
          radioSelect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
