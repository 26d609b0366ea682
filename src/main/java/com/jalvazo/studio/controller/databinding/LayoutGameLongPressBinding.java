/*
 * Inflates or wraps the layout_game_long_press layout and keeps just its ConstraintLayout root,
 * with no child views resolved. Both inflate overloads lead to bind, which rejects null and
 * otherwise wraps the given root in a new binding.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvazo.studio.controller.R;

/**
 * Binds R.layout.layout_game_long_press, the hint over the game that activity_game includes as
 * settings_loading. It has no views with ids, so only the root is held.
 */
public final class LayoutGameLongPressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutGameLongPressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_game_long_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameLongPressBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutGameLongPressBinding((ConstraintLayout) rootView);
  }
}
