/*
 * Binds the crash layout to its NestedScrollView root and two MaterialTextView children. The
 * inflate overloads inflate the layout and pass the root to bind, which resolves both IDs and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  private ActivityCrashBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView text1, @NonNull MaterialTextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If text1 is absent, the block is left before text2 is searched, so the message names text1
    // even when both are missing.
    missingId: {
      id = R.id.text1;
      MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root throws
      // ClassCastException.
      return new ActivityCrashBinding((NestedScrollView) rootView, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
