/*
 * Holds typed references to the views of the nav_header layout so callers can reach them without
 * repeated lookups. The inflate methods build the view tree and hand its root to bind, which finds
 * every required child by ID and then calls the private constructor. Because the constructor is
 * private, bind is the only way to create an instance, so every field is assigned once and is
 * non-null. getRoot returns the top ConstraintLayout.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstBackGroundNavHeader;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameLabel;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvPsnAccountId;

  @NonNull
  public final TextView tvPsnAccountIdLabel;

  @NonNull
  public final TextView tvPsnId;

  @NonNull
  public final TextView tvPsnIdLabel;

  private NavHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstBackGroundNavHeader, @NonNull ImageView ivUser,
      @NonNull TextView tvNickname, @NonNull TextView tvNicknameLabel, @NonNull TextView tvProfile,
      @NonNull TextView tvPsnAccountId, @NonNull TextView tvPsnAccountIdLabel,
      @NonNull TextView tvPsnId, @NonNull TextView tvPsnIdLabel) {
    this.rootView = rootView;
    this.cstBackGroundNavHeader = cstBackGroundNavHeader;
    this.ivUser = ivUser;
    this.tvNickname = tvNickname;
    this.tvNicknameLabel = tvNicknameLabel;
    this.tvProfile = tvProfile;
    this.tvPsnAccountId = tvPsnAccountId;
    this.tvPsnAccountIdLabel = tvPsnAccountIdLabel;
    this.tvPsnId = tvPsnId;
    this.tvPsnIdLabel = tvPsnIdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches manually below, so the returned view
    // is the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      // Callers must supply a non-null parent when attachToParent is true; a null parent here
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's ID,
    // skipping the return. Because the checks run in order, the first missing view is the one
    // reported: if both ivUser and tvProfile are absent, ivUser's ID is named.
    missingId: {
      id = R.id.cstBackGroundNavHeader;
      ConstraintLayout cstBackGroundNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (cstBackGroundNavHeader == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNicknameLabel;
      TextView tvNicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLabel == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvPsnAccountId;
      TextView tvPsnAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvPsnAccountId == null) {
        break missingId;
      }

      id = R.id.tvPsnAccountIdLabel;
      TextView tvPsnAccountIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPsnAccountIdLabel == null) {
        break missingId;
      }

      id = R.id.tvPsnId;
      TextView tvPsnId = ViewBindings.findChildViewById(rootView, id);
      if (tvPsnId == null) {
        break missingId;
      }

      id = R.id.tvPsnIdLabel;
      TextView tvPsnIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPsnIdLabel == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException, even after every child was found.
      return new NavHeaderBinding((ConstraintLayout) rootView, cstBackGroundNavHeader, ivUser,
          tvNickname, tvNicknameLabel, tvProfile, tvPsnAccountId, tvPsnAccountIdLabel, tvPsnId,
          tvPsnIdLabel);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
