/*
 * Holds typed references to the ten required child views of the fragment_edit_profile layout, plus
 * its LinearLayout root. Either inflate overload produces the root and hands it to bind. bind
 * resolves children by id one at a time, and it either builds the instance with all of them or
 * throws, naming the first id it could not resolve. The views mix AppCompat widgets with the
 * Material TextInputEditText and TextInputLayout types.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText edtBankAccount;

  /**
   * Typed as the Material TextInputEditText while the other edit fields are AppCompatEditText. The
   * layout must declare edt_first_name with that class or a subclass, or the lookup in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatEditText edtNationalNumber;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final AppCompatEditText edtShebaNumber;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatImageView imgEditProfile;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText edtBankAccount,
      @NonNull TextInputEditText edtFirstName, @NonNull AppCompatEditText edtLastName,
      @NonNull AppCompatEditText edtNationalNumber, @NonNull AppCompatEditText edtPhoneNumber,
      @NonNull AppCompatEditText edtShebaNumber, @NonNull ImageView icBack,
      @NonNull AppCompatImageView imgEditProfile, @NonNull TextInputLayout inputLayoutFirstName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtBankAccount = edtBankAccount;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtNationalNumber = edtNationalNumber;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtShebaNumber = edtShebaNumber;
    this.icBack = icBack;
    this.imgEditProfile = imgEditProfile;
    this.inputLayoutFirstName = inputLayoutFirstName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root, not parent.
    // When attachToParent is set, the addView below attaches that root, and bind still gets the
    // root.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each of the ten lookups, so after a break it holds the id that
    // failed. For example, if img_edit_profile is absent while the first eight are present, the
    // ninth lookup breaks. The exception below then names img_edit_profile, and
    // input_layout_first_name is never searched.
    missingId: {
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_bank_account;
      AppCompatEditText edtBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtBankAccount == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      AppCompatEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_national_number;
      AppCompatEditText edtNationalNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNationalNumber == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      AppCompatEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edt_sheba_number;
      AppCompatEditText edtShebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtShebaNumber == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_edit_profile;
      AppCompatImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.input_layout_first_name;
      TextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      // All ten views are non-null here, matching the @NonNull fields.
      return new FragmentEditProfileBinding((LinearLayout) rootView, btnSubmit, edtBankAccount,
          edtFirstName, edtLastName, edtNationalNumber, edtPhoneNumber, edtShebaNumber, icBack,
          imgEditProfile, inputLayoutFirstName);
    }
    // Converts the failing id to its resource name for the message. The thrown type is
    // NullPointerException even though no dereference failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
