/*
 * Binds the twelve views with ids in the fragment_otp layout to final fields beside the
 * ConstraintLayout root: a submit text view, four AppCompatEditText fields, a LinearLayout, a
 * ProgressBar and five more text views. Both inflate overloads end in bind. bind looks up each id
 * in alphabetical order and hands the results, with the cast root, to the private constructor. If
 * an id is absent, bind stops at the first missing one and throws a NullPointerException with its
 * resource name, so a returned binding always has every field set.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * The four edit-text fields are separate views with separate ids. Nothing in this class groups
   * or orders them, so any sequence among them is up to the code that reads them.
   */
  @NonNull
  public final AppCompatEditText edtForthFirst;

  @NonNull
  public final AppCompatEditText edtOtpFirst;

  @NonNull
  public final AppCompatEditText edtSecondFirst;

  @NonNull
  public final AppCompatEditText edtThirdFirst;

  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtCopyRight;

  @NonNull
  public final AppCompatTextView txtOtpSend;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtSendOtpAgain;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so bind is the only way in. It stores each argument unchanged and performs no checks
   * of its own.
   */
  private FragmentOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText edtForthFirst,
      @NonNull AppCompatEditText edtOtpFirst, @NonNull AppCompatEditText edtSecondFirst,
      @NonNull AppCompatEditText edtThirdFirst, @NonNull LinearLayout inputCodeLayout,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtCopyRight,
      @NonNull AppCompatTextView txtOtpSend, @NonNull AppCompatTextView txtPhoneNumber,
      @NonNull AppCompatTextView txtSendOtpAgain, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtForthFirst = edtForthFirst;
    this.edtOtpFirst = edtOtpFirst;
    this.edtSecondFirst = edtSecondFirst;
    this.edtThirdFirst = edtThirdFirst;
    this.inputCodeLayout = inputCodeLayout;
    this.progressBar = progressBar;
    this.txtCopyRight = txtCopyRight;
    this.txtOtpSend = txtOtpSend;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtSendOtpAgain = txtSendOtpAgain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_otp and binds it. parent may be null only when attachToParent is false. When
   * attaching, the root joins parent before bind runs, so a failed bind leaves it attached.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to that lookup's id. Only a full set of
    // twelve views reaches the return.
    missingId: {
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Because lookups follow alphabetical id order, edt_forth_first is checked before
      // edt_otp_first, edt_second_first and edt_third_first. If only edt_forth_first and
      // edt_otp_first are missing, the message names edt_forth_first.
      id = R.id.edt_forth_first;
      AppCompatEditText edtForthFirst = ViewBindings.findChildViewById(rootView, id);
      if (edtForthFirst == null) {
        break missingId;
      }

      id = R.id.edt_otp_first;
      AppCompatEditText edtOtpFirst = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpFirst == null) {
        break missingId;
      }

      id = R.id.edt_second_first;
      AppCompatEditText edtSecondFirst = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondFirst == null) {
        break missingId;
      }

      id = R.id.edt_third_first;
      AppCompatEditText edtThirdFirst = ViewBindings.findChildViewById(rootView, id);
      if (edtThirdFirst == null) {
        break missingId;
      }

      id = R.id.input_code_layout;
      LinearLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      // A view under progress_bar that is not a ProgressBar fails with ClassCastException at this
      // assignment, because findChildViewById's generic result is cast here.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_copy_right;
      AppCompatTextView txtCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRight == null) {
        break missingId;
      }

      id = R.id.txt_otp_send;
      AppCompatTextView txtOtpSend = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpSend == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      AppCompatTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_send_otp_again;
      AppCompatTextView txtSendOtpAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtSendOtpAgain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The four AppCompatEditText arguments sit next to each other. Swapping any two would still
      // compile but would bind the wrong field, so they must follow the constructor's parameter
      // order exactly.
      return new FragmentOtpBinding((ConstraintLayout) rootView, btnSubmit, edtForthFirst,
          edtOtpFirst, edtSecondFirst, edtThirdFirst, inputCodeLayout, progressBar, txtCopyRight,
          txtOtpSend, txtPhoneNumber, txtSendOtpAgain, txtTitle);
    }
    // Reached only through a break, so id is the failed lookup. getResourceName gives its
    // package:type/entry form for the message, for example ending in id/txt_title if that lookup
    // alone failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
