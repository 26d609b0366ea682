/*
 * Wraps an inflated activity_settings hierarchy in an object whose final fields give typed access
 * to its views. The inflate overloads create the hierarchy and hand its root to bind. bind checks
 * every required id in turn and throws naming the first one missing; otherwise it passes all views
 * to the private constructor. The root view doubles as cstRootLayout, so it must be a
 * ConstraintLayout.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBanner;

  /**
   * Same object as the root returned by getRoot; bind assigns it by casting rootView instead of
   * searching for an id.
   */
  @NonNull
  public final ConstraintLayout cstRootLayout;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final LinearLayout lnDarkMode;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final SwitchCompat switchCompatDarkMode;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvShareThisApp;

  @NonNull
  public final TextView tvTermsOfUse;

  /**
   * Only bind calls this, after every searched view has been found non-null, so the public fields
   * can be read without null checks.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBanner, @NonNull ConstraintLayout cstRootLayout,
      @NonNull ImageView ivUpgrade, @NonNull LinearLayout lnDarkMode, @NonNull ScrollView scrollview,
      @NonNull SwitchCompat switchCompatDarkMode, @NonNull AppCompatTextView titleTextView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvChangeLanguage,
      @NonNull TextView tvDarkMode, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRateUs,
      @NonNull TextView tvShareThisApp, @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.cstRootLayout = cstRootLayout;
    this.ivUpgrade = ivUpgrade;
    this.lnDarkMode = lnDarkMode;
    this.scrollview = scrollview;
    this.switchCompatDarkMode = switchCompatDarkMode;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvDarkMode = tvDarkMode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateUs = tvRateUs;
    this.tvShareThisApp = tvShareThisApp;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent lends layout parameters, and the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is invoked on it without a
   * check.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflated root as the returned View,
    // which is what bind expects to search beneath.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for all failures: each step sets id, looks it up and breaks
    // on null, so id afterwards names the missing view. For example, if tvRateUs is absent, the
    // lookups never reach tvShareThisApp or tvTermsOfUse and the message names tvRateUs.
    missingId: {
      id = R.id.adsBanner;
      FrameLayout adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      // Placed after only the adsBanner check, so a non-ConstraintLayout root with adsBanner
      // present fails here with ClassCastException rather than with the missing-view message.
      ConstraintLayout cstRootLayout = (ConstraintLayout) rootView;

      id = R.id.ivUpgrade;
      ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.lnDarkMode;
      LinearLayout lnDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (lnDarkMode == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.switchCompatDarkMode;
      SwitchCompat switchCompatDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (switchCompatDarkMode == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguage;
      TextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tvDarkMode;
      TextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvShareThisApp;
      TextView tvShareThisApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareThisApp == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // All thirteen searched views exist; rootView and cstRootLayout receive the same cast root.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, adsBanner, cstRootLayout,
          ivUpgrade, lnDarkMode, scrollview, switchCompatDarkMode, titleTextView, toolbar,
          tvChangeLanguage, tvDarkMode, tvPrivacyPolicy, tvRateUs, tvShareThisApp, tvTermsOfUse);
    }
    // id still holds the value set just before the failed lookup; getResourceName converts it to
    // the entry name so the exception identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
