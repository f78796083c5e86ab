/*
 * Binds the bottom_sheet_cancel_cargo layout, a ConstraintLayout holding accept and close text
 * views plus a title and a message text, to typed fields. The views are looked up once in bind, so
 * callers use the fields instead of repeated lookups.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class BottomSheetCancelCargoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView titleConfirmation;

  @NonNull
  public final AppCompatTextView txtConfirmation;

  private BottomSheetCancelCargoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAccept, @NonNull AppCompatTextView btnClose,
      @NonNull AppCompatTextView titleConfirmation, @NonNull AppCompatTextView txtConfirmation) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnClose = btnClose;
    this.titleConfirmation = titleConfirmation;
    this.txtConfirmation = txtConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelCargoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and asking to
    // attach with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_cancel_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelCargoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so the first missing view leaves with its own id. For
    // example, if btn_close is absent, the message names btn_close even though btn_accept was
    // found, and the two text views after it are never searched.
    missingId: {
      id = R.id.btn_accept;
      AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // Reached only when all four views were found; the cast requires a ConstraintLayout root.
      return new BottomSheetCancelCargoBinding((ConstraintLayout) rootView, btnAccept, btnClose,
          titleConfirmation, txtConfirmation);
    }
    // getResourceName turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
