/*
 * Binds the change-language screen's layout to typed view references. inflate builds the view tree
 * from the layout resource and passes it to bind, which finds each required child by id and
 * returns a holder with final fields. A caller that inflated the view itself can call bind
 * directly. bind fails with a NullPointerException naming the first id it could not find.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final RecyclerView recyclerViewChangeLanguage;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvNameTitle;

  private ActivityChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameBanner, @NonNull RecyclerView recyclerViewChangeLanguage,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvChangeLanguage,
      @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.frameBanner = frameBanner;
    this.recyclerViewChangeLanguage = recyclerViewChangeLanguage;
    this.rootLayout = rootLayout;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and the view is added by hand below, so the result is always the inflated
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor call, with id still
    // set to that lookup's id.
    missingId: {
      id = R.id.frameBanner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.recyclerViewChangeLanguage;
      RecyclerView recyclerViewChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChangeLanguage == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. A missing frameBanner or
      // recyclerViewChangeLanguage is therefore reported before a root that is not a
      // ConstraintLayout would throw ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvChangeLanguage;
      TextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, frameBanner,
          recyclerViewChangeLanguage, rootLayout, tvChangeLanguage, tvNameTitle);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/tvNameTitle
    // when that is the lookup that failed, so the message names a readable resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
