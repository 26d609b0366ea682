/*
 * Exposes the views of the activity_game_page layout: a toolbar area with back and add icons, an
 * import button, an add-game row, a progress indicator, a games RecyclerView, an empty-state
 * ScrollView, two text views and a native ad slot. Construction goes through inflate or bind. bind
 * resolves eleven children by id and returns a binding only when every one is found; otherwise it
 * throws with the name of the first missing id. rootLayout is the root cast to ConstraintLayout
 * rather than a looked-up child.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ActivityGamePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnImport;

  @NonNull
  public final ConstraintLayout cslToolbar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lnlAddGame;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final ScrollView scrollViewEmpty;

  @NonNull
  public final TextView tvDownloadGame;

  @NonNull
  public final TextView tvYourGame;

  @NonNull
  public final ViewNativeAd viewNativeAd;

  private ActivityGamePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnImport, @NonNull ConstraintLayout cslToolbar,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull LinearLayout lnlAddGame,
      @NonNull LinearProgressIndicator progressBar, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvGames, @NonNull ScrollView scrollViewEmpty,
      @NonNull TextView tvDownloadGame, @NonNull TextView tvYourGame,
      @NonNull ViewNativeAd viewNativeAd) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.cslToolbar = cslToolbar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.lnlAddGame = lnlAddGame;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.rvGames = rvGames;
    this.scrollViewEmpty = scrollViewEmpty;
    this.tvDownloadGame = tvDownloadGame;
    this.tvYourGame = tvYourGame;
    this.viewNativeAd = viewNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout parameters. The addView below is what
    // actually attaches the root when that is requested.
    View root = inflater.inflate(R.layout.activity_game_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamePageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first absent view breaks out of this block. Later views
    // are never searched, so fixing one missing id may reveal the next.
    missingId: {
      id = R.id.btnImport;
      MaterialButton btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.cslToolbar;
      // Because the local is typed, a view with this id of a different class fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout cslToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cslToolbar == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnlAddGame;
      LinearLayout lnlAddGame = ViewBindings.findChildViewById(rootView, id);
      if (lnlAddGame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is taken as rootLayout without a search, after the first six lookups. A root that
      // is not a ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.scrollViewEmpty;
      ScrollView scrollViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEmpty == null) {
        break missingId;
      }

      id = R.id.tvDownloadGame;
      TextView tvDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadGame == null) {
        break missingId;
      }

      id = R.id.tvYourGame;
      TextView tvYourGame = ViewBindings.findChildViewById(rootView, id);
      if (tvYourGame == null) {
        break missingId;
      }

      id = R.id.viewNativeAd;
      // The ad slot is looked up last, so it is checked only once all ten earlier views exist.
      ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeAd == null) {
        break missingId;
      }

      return new ActivityGamePageBinding((ConstraintLayout) rootView, btnImport, cslToolbar, ivAdd,
          ivBack, lnlAddGame, progressBar, rootLayout, rvGames, scrollViewEmpty, tvDownloadGame,
          tvYourGame, viewNativeAd);
    }
    // getResourceName maps the failing id back to a name such as package:id/rvGames, which is then
    // concatenated into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
