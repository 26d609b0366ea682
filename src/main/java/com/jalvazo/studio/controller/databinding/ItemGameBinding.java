/*
 * Inflates or wraps the item_game layout and exposes its LinearLayout root with an
 * AppCompatImageView imgGame and an AppCompatTextView tvGame. Each inflate overload inflates the
 * layout and passes the result to bind. Bind checks imgGame, then tvGame, before constructing the
 * binding.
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

/**
 * Holds the views of the item_game layout: one game of the library grid, its cover and title.
 */
public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGame;

  @NonNull
  public final AppCompatTextView tvGame;

  private ItemGameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgGame,
      @NonNull AppCompatTextView tvGame) {
    this.rootView = rootView;
    this.imgGame = imgGame;
    this.tvGame = tvGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when parent is given, and is added only on request,
    // which keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.imgGame;
      AppCompatImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.tvGame;
      AppCompatTextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      return new ItemGameBinding((LinearLayout) rootView, imgGame, tvGame);
    }
    // For instance, if imgGame exists but tvGame does not, id is R.id.tvGame and the exception
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
