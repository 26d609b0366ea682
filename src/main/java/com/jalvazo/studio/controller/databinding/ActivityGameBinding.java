/*
 * Binds the activity_game layout to typed fields: a game container, left and right gamepad frames,
 * three divider views, a darkening overlay, a progress bar with its message text, and a
 * settings_loading block wrapped in a nested LayoutGameLongPressBinding. Both inflate overloads
 * create the view tree and delegate to bind. bind checks ten children by id in a fixed order and
 * builds the object only when all of them exist. maincontainer is not looked up; it is the root
 * itself, so it and getRoot refer to one view.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View editcontrolsdarkening;

  @NonNull
  public final FrameLayout gamecontainer;

  @NonNull
  public final View horizontaldividier;

  @NonNull
  public final FrameLayout leftgamepad;

  @NonNull
  public final View leftverticaldivider;

  @NonNull
  public final ConstraintLayout maincontainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView progressMessage;

  @NonNull
  public final FrameLayout rightgamepad;

  @NonNull
  public final View rightverticaldivider;

  @NonNull
  public final LayoutGameLongPressBinding settingsLoading;

  private ActivityGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull View editcontrolsdarkening, @NonNull FrameLayout gamecontainer,
      @NonNull View horizontaldividier, @NonNull FrameLayout leftgamepad,
      @NonNull View leftverticaldivider, @NonNull ConstraintLayout maincontainer,
      @NonNull ProgressBar progress, @NonNull MaterialTextView progressMessage,
      @NonNull FrameLayout rightgamepad, @NonNull View rightverticaldivider,
      @NonNull LayoutGameLongPressBinding settingsLoading) {
    this.rootView = rootView;
    this.editcontrolsdarkening = editcontrolsdarkening;
    this.gamecontainer = gamecontainer;
    this.horizontaldividier = horizontaldividier;
    this.leftgamepad = leftgamepad;
    this.leftverticaldivider = leftverticaldivider;
    this.maincontainer = maincontainer;
    this.progress = progress;
    this.progressMessage = progressMessage;
    this.rightgamepad = rightgamepad;
    this.rightverticaldivider = rightverticaldivider;
    this.settingsLoading = settingsLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root element are not resolved against
    // any container, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching even when attachToParent is true, then adds the root by
    // hand. parent may be null only if attachToParent is false.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump: a missing child skips past the return to the throw, with
    // id left at the failing lookup. Only the first missing view is reported, even if several are
    // absent.
    missingId: {
      id = R.id.editcontrolsdarkening;
      View editcontrolsdarkening = ViewBindings.findChildViewById(rootView, id);
      if (editcontrolsdarkening == null) {
        break missingId;
      }

      id = R.id.gamecontainer;
      FrameLayout gamecontainer = ViewBindings.findChildViewById(rootView, id);
      if (gamecontainer == null) {
        break missingId;
      }

      id = R.id.horizontaldividier;
      View horizontaldividier = ViewBindings.findChildViewById(rootView, id);
      if (horizontaldividier == null) {
        break missingId;
      }

      id = R.id.leftgamepad;
      FrameLayout leftgamepad = ViewBindings.findChildViewById(rootView, id);
      if (leftgamepad == null) {
        break missingId;
      }

      id = R.id.leftverticaldivider;
      View leftverticaldivider = ViewBindings.findChildViewById(rootView, id);
      if (leftverticaldivider == null) {
        break missingId;
      }

      // The root doubles as maincontainer, so this cast assumes the layout's top element is a
      // ConstraintLayout. Otherwise ClassCastException is thrown here, after the first five
      // lookups have already succeeded.
      ConstraintLayout maincontainer = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_message;
      MaterialTextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.rightgamepad;
      FrameLayout rightgamepad = ViewBindings.findChildViewById(rootView, id);
      if (rightgamepad == null) {
        break missingId;
      }

      id = R.id.rightverticaldivider;
      View rightverticaldivider = ViewBindings.findChildViewById(rootView, id);
      if (rightverticaldivider == null) {
        break missingId;
      }

      id = R.id.settings_loading;
      // This child is found as a plain View. It is then passed to LayoutGameLongPressBinding.bind,
      // and the resulting nested binding is what gets stored.
      View settingsLoading = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoading == null) {
        break missingId;
      }
      LayoutGameLongPressBinding binding_settingsLoading = LayoutGameLongPressBinding.bind(settingsLoading);

      // The root is cast again here; this cast and the one stored in maincontainer act on the same
      // object.
      return new ActivityGameBinding((ConstraintLayout) rootView, editcontrolsdarkening, gamecontainer,
          horizontaldividier, leftgamepad, leftverticaldivider, maincontainer, progress,
          progressMessage, rightgamepad, rightverticaldivider, binding_settingsLoading);
    }
    // For example, if progress_message is absent, id still holds R.id.progress_message. The
    // exception text then ends with its resource name in package:id/progress_message form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
