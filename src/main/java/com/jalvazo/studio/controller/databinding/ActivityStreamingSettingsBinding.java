/*
 * Gives typed access to the streaming settings screen. The screen holds two radio groups with
 * their buttons, a checkbox, a toolbar, a title and several labels, all inside a ScrollView root.
 * inflate builds the tree from activity_streaming_settings and hands it to bind. bind looks up
 * sixteen child views in a fixed, alphabetical order, reuses the root as the scrollview field, and
 * passes all seventeen views to the private constructor. A layout that lacks any of the sixteen
 * views gets no binding. bind throws as soon as one lookup returns null, so later views are never
 * searched. Callers read and write view state through the public final fields.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityStreamingSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup fpsRadioGroup;

  @NonNull
  public final CheckBox keyboardCheckbox;

  @NonNull
  public final RadioButton rb1080p;

  @NonNull
  public final RadioButton rb30fps;

  @NonNull
  public final RadioButton rb360p;

  @NonNull
  public final RadioButton rb540p;

  @NonNull
  public final RadioButton rb60fps;

  @NonNull
  public final RadioButton rb720p;

  @NonNull
  public final RadioGroup resolutionRadioGroup;

  /**
   * This is the root ScrollView itself, the same object getRoot returns, not a child view.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvFps;

  @NonNull
  public final TextView tvKeyboard;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvUseKeyboard;

  @NonNull
  public final TextView tvYouCan;

  private ActivityStreamingSettingsBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup fpsRadioGroup, @NonNull CheckBox keyboardCheckbox,
      @NonNull RadioButton rb1080p, @NonNull RadioButton rb30fps, @NonNull RadioButton rb360p,
      @NonNull RadioButton rb540p, @NonNull RadioButton rb60fps, @NonNull RadioButton rb720p,
      @NonNull RadioGroup resolutionRadioGroup, @NonNull ScrollView scrollview,
      @NonNull AppCompatTextView titleTextView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvFps, @NonNull TextView tvKeyboard, @NonNull TextView tvResolution,
      @NonNull TextView tvUseKeyboard, @NonNull TextView tvYouCan) {
    this.rootView = rootView;
    this.fpsRadioGroup = fpsRadioGroup;
    this.keyboardCheckbox = keyboardCheckbox;
    this.rb1080p = rb1080p;
    this.rb30fps = rb30fps;
    this.rb360p = rb360p;
    this.rb540p = rb540p;
    this.rb60fps = rb60fps;
    this.rb720p = rb720p;
    this.resolutionRadioGroup = resolutionRadioGroup;
    this.scrollview = scrollview;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvFps = tvFps;
    this.tvKeyboard = tvKeyboard;
    this.tvResolution = tvResolution;
    this.tvUseKeyboard = tvUseKeyboard;
    this.tvYouCan = tvYouCan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately keeps the attach step under this
    // method's control. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_streaming_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamingSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The order of checks decides the message. For example, if both rb30fps and tvFps are missing,
    // rb30fps is reported, because it is checked first and the break skips every later lookup.
    missingId: {
      id = R.id.fpsRadioGroup;
      RadioGroup fpsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fpsRadioGroup == null) {
        break missingId;
      }

      id = R.id.keyboardCheckbox;
      CheckBox keyboardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCheckbox == null) {
        break missingId;
      }

      id = R.id.rb1080p;
      // The radio buttons are searched from the root, not inside their groups. Each one only has
      // to lie somewhere below the ScrollView.
      RadioButton rb1080p = ViewBindings.findChildViewById(rootView, id);
      if (rb1080p == null) {
        break missingId;
      }

      id = R.id.rb30fps;
      RadioButton rb30fps = ViewBindings.findChildViewById(rootView, id);
      if (rb30fps == null) {
        break missingId;
      }

      id = R.id.rb360p;
      RadioButton rb360p = ViewBindings.findChildViewById(rootView, id);
      if (rb360p == null) {
        break missingId;
      }

      id = R.id.rb540p;
      RadioButton rb540p = ViewBindings.findChildViewById(rootView, id);
      if (rb540p == null) {
        break missingId;
      }

      id = R.id.rb60fps;
      RadioButton rb60fps = ViewBindings.findChildViewById(rootView, id);
      if (rb60fps == null) {
        break missingId;
      }

      id = R.id.rb720p;
      RadioButton rb720p = ViewBindings.findChildViewById(rootView, id);
      if (rb720p == null) {
        break missingId;
      }

      id = R.id.resolutionRadioGroup;
      RadioGroup resolutionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (resolutionRadioGroup == null) {
        break missingId;
      }

      // The root is not found by findChildViewById, which searches below it, so it is cast
      // directly. A different root type throws ClassCastException.
      ScrollView scrollview = (ScrollView) rootView;

      id = R.id.titleTextView;
      // The lookup result is cast to AppCompatTextView on assignment. A view with this id but of
      // another class throws ClassCastException, not the missing-view exception.
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The MaterialToolbar must come from the Material Components library. A plain Toolbar with
      // this id would fail the cast.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFps;
      TextView tvFps = ViewBindings.findChildViewById(rootView, id);
      if (tvFps == null) {
        break missingId;
      }

      id = R.id.tvKeyboard;
      TextView tvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboard == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvUseKeyboard;
      TextView tvUseKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvUseKeyboard == null) {
        break missingId;
      }

      id = R.id.tvYouCan;
      TextView tvYouCan = ViewBindings.findChildViewById(rootView, id);
      if (tvYouCan == null) {
        break missingId;
      }

      // The root appears twice in this call, once cast as the root and once as the scrollview
      // field.
      return new ActivityStreamingSettingsBinding((ScrollView) rootView, fpsRadioGroup,
          keyboardCheckbox, rb1080p, rb30fps, rb360p, rb540p, rb60fps, rb720p, resolutionRadioGroup,
          scrollview, titleTextView, toolbar, tvFps, tvKeyboard, tvResolution, tvUseKeyboard,
          tvYouCan);
    }
    // The message carries the full resource name, such as "com.jalvazo.studio.controller:id/tvYouCan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
