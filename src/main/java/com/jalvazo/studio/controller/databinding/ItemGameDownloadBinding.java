/*
 * Inflates or wraps the item_game_download layout and exposes a MaterialCardView root with an
 * AppCompatImageView ivWebsiteLogo and an AppCompatTextView tvLink. The inflate overloads build
 * the tree and delegate to bind. Bind resolves ivWebsiteLogo and then tvLink and constructs the
 * binding only when both succeed.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the item_game_download layout: one download site, its logo and name.
 */
public final class ItemGameDownloadBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as MaterialCardView; bind casts the given root to that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivWebsiteLogo;

  @NonNull
  public final AppCompatTextView tvLink;

  private ItemGameDownloadBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivWebsiteLogo, @NonNull AppCompatTextView tvLink) {
    this.rootView = rootView;
    this.ivWebsiteLogo = ivWebsiteLogo;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_download, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDownloadBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and lands at the error path with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.ivWebsiteLogo;
      AppCompatImageView ivWebsiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWebsiteLogo == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new ItemGameDownloadBinding((MaterialCardView) rootView, ivWebsiteLogo, tvLink);
    }
    // If ivWebsiteLogo is missing, tvLink is never searched and only ivWebsiteLogo is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
