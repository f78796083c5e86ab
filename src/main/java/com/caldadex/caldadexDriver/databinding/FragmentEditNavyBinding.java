/*
 * Holds typed references to the views of the fragment_edit_navy layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each required child by id in
 * field order and throws on the first one it cannot find. So an instance exists only when all nine
 * views were found, and its public fields need no null checks. getRoot hands back the same root
 * that bind received.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class FragmentEditNavyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to LinearLayout, so
   * a layout with another root type fails with ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText edtAlphabetPartPlate;

  @NonNull
  public final AppCompatEditText edtFirstPartPlate;

  @NonNull
  public final AppCompatEditText edtIranicArrowDownRedXmlPartPlate;

  @NonNull
  public final AppCompatEditText edtSecondPartPlate;

  @NonNull
  public final AppCompatEditText edtVehicleSmartCode;

  @NonNull
  public final AppCompatEditText edtVehicleType;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentEditNavyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText edtAlphabetPartPlate,
      @NonNull AppCompatEditText edtFirstPartPlate,
      @NonNull AppCompatEditText edtIranicArrowDownRedXmlPartPlate,
      @NonNull AppCompatEditText edtSecondPartPlate, @NonNull AppCompatEditText edtVehicleSmartCode,
      @NonNull AppCompatEditText edtVehicleType, @NonNull ImageView icBack,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAlphabetPartPlate = edtAlphabetPartPlate;
    this.edtFirstPartPlate = edtFirstPartPlate;
    this.edtIranicArrowDownRedXmlPartPlate = edtIranicArrowDownRedXmlPartPlate;
    this.edtSecondPartPlate = edtSecondPartPlate;
    this.edtVehicleSmartCode = edtVehicleSmartCode;
    this.edtVehicleType = edtVehicleType;
    this.icBack = icBack;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNavyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until some parent later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNavyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params, and attachToRoot stays false. With true, the
    // inflater would return parent instead of the layout root, and bind would search the wrong
    // view. The addView below does the attach instead.
    View root = inflater.inflate(R.layout.fragment_edit_navy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNavyBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break out of this block leaves id naming the
    // view that was missing. Lookups run in field order and the first absent view decides the
    // message. For example, with edt_first_part_plate and edt_vehicle_type both missing, id holds
    // R.id.edt_first_part_plate when control reaches the throw.
    missingId: {
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_alphabet_part_plate;
      AppCompatEditText edtAlphabetPartPlate = ViewBindings.findChildViewById(rootView, id);
      if (edtAlphabetPartPlate == null) {
        break missingId;
      }

      id = R.id.edt_first_part_plate;
      AppCompatEditText edtFirstPartPlate = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstPartPlate == null) {
        break missingId;
      }

      id = R.id.edt_iranic_arrow_down_red_xml_part_plate;
      AppCompatEditText edtIranicArrowDownRedXmlPartPlate = ViewBindings.findChildViewById(rootView, id);
      if (edtIranicArrowDownRedXmlPartPlate == null) {
        break missingId;
      }

      id = R.id.edt_second_part_plate;
      AppCompatEditText edtSecondPartPlate = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondPartPlate == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_smart_code;
      AppCompatEditText edtVehicleSmartCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleSmartCode == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_type;
      AppCompatEditText edtVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleType == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast is the last thing here that
      // can fail.
      return new FragmentEditNavyBinding((LinearLayout) rootView, btnSubmit, edtAlphabetPartPlate,
          edtFirstPartPlate, edtIranicArrowDownRedXmlPartPlate, edtSecondPartPlate,
          edtVehicleSmartCode, edtVehicleType, icBack, progressBar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message points at
    // the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
