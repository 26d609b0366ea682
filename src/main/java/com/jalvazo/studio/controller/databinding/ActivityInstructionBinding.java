/*
 * Binds the instruction list screen's layout to typed view references. inflate creates the views
 * from the layout resource and hands the root to bind. bind takes the root by a cast, looks up
 * four children by id, including the RecyclerView and the toolbar, and stores them in a new
 * holder. A missing child ends binding with a NullPointerException naming its id.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBanner;

  /**
   * Holds the root view itself, set by a cast in bind rather than found by id; it is the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cstRootLayout;

  @NonNull
  public final RecyclerView rvInstruction;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitleInstruction;

  private ActivityInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBanner, @NonNull ConstraintLayout cstRootLayout,
      @NonNull RecyclerView rvInstruction, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvTitleInstruction) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.cstRootLayout = cstRootLayout;
    this.rvInstruction = rvInstruction;
    this.toolbar = toolbar;
    this.tvTitleInstruction = tvTitleInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attachToRoot is false. The
    // returned view is therefore always the inflated root.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    // A null parent with attachToParent true would fail on this call, so a parent must come with
    // that flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // There are four lookups. The first one that finds nothing breaks out with id set to its own
    // id, and the constructor call is skipped.
    missingId: {
      id = R.id.adsBanner;
      FrameLayout adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      // The cast runs after the adsBanner lookup. A missing banner is reported first; after that,
      // a root of the wrong type throws ClassCastException.
      ConstraintLayout cstRootLayout = (ConstraintLayout) rootView;

      id = R.id.rvInstruction;
      RecyclerView rvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rvInstruction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleInstruction;
      // The result is cast to AppCompatTextView on assignment, so a view of another type with this
      // id throws ClassCastException instead of giving null.
      AppCompatTextView tvTitleInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInstruction == null) {
        break missingId;
      }

      // Runs only after all four lookups found a view. The root is passed both as rootView and as
      // cstRootLayout.
      return new ActivityInstructionBinding((ConstraintLayout) rootView, adsBanner, cstRootLayout,
          rvInstruction, toolbar, tvTitleInstruction);
    }
    // For example, a missing toolbar leaves R.id.toolbar in id, and its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
