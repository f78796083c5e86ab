/*
 * Binds the views of the complete-profile bottom sheet layout to typed fields. Either inflate
 * method builds the layout and hands its root to bind, which looks up five child views by id and
 * throws on the first one that is absent. The instance only holds references: callers read the
 * public fields to wire clicks and text, and getRoot returns the view to show.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

/**
 * All fields are final and set once in the private constructor, so an instance exists only after
 * bind has found all five views.
 */
public final class BottomSheetCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnCompleteProfile;

  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final AppCompatTextView titleConfirmation;

  @NonNull
  public final AppCompatTextView txtConfirmation;

  private BottomSheetCompleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnCompleteProfile,
      @NonNull AppCompatImageView icInfo, @NonNull AppCompatTextView titleConfirmation,
      @NonNull AppCompatTextView txtConfirmation) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCompleteProfile = btnCompleteProfile;
    this.icInfo = icInfo;
    this.titleConfirmation = titleConfirmation;
    this.txtConfirmation = txtConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompleteProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first one,
    // starting from btn_close, is named in the exception.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_complete_profile;
      AppCompatTextView btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.ic_info;
      AppCompatImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.title_confirmation;
      AppCompatTextView titleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmation == null) {
        break missingId;
      }

      id = R.id.txt_confirmation;
      AppCompatTextView txtConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetCompleteProfileBinding((ConstraintLayout) rootView, btnClose,
          btnCompleteProfile, icInfo, titleConfirmation, txtConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
