/*
 * Gives typed access to the fragment_bottom_sheet_text_input layout, whose ConstraintLayout root
 * holds the ImageButton btnSend and the EditText edtInput. inflate builds the tree and passes it
 * to bind. bind checks btnSend, then edtInput, and throws naming the first one that is absent.
 */
package com.jalvazo.studio.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvazo.studio.controller.R;

public final class FragmentBottomSheetTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final EditText edtInput;

  private FragmentBottomSheetTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSend, @NonNull EditText edtInput) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtInput = edtInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only lends layout parameters. The addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetTextInputBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, id still holds btnSend when the break happens, so only btnSend is
    // named.
    missingId: {
      id = R.id.btnSend;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      // The cast comes after both lookups, and a root of another type throws ClassCastException.
      return new FragmentBottomSheetTextInputBinding((ConstraintLayout) rootView, btnSend, edtInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
