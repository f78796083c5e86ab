/*
 * Binds the fragment_filter layout: a LinearLayout root with eight required children. They are
 * five edit fields, a submit view, a back icon and a remove-all-filters text view. Either inflate
 * overload passes the inflated root to bind, which resolves each child by id and returns a
 * complete instance or throws on the first id it cannot find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts its argument to LinearLayout when it builds the
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText edtDestination;

  @NonNull
  public final AppCompatEditText edtEndDate;

  @NonNull
  public final AppCompatEditText edtOrigin;

  @NonNull
  public final AppCompatEditText edtStartDate;

  @NonNull
  public final AppCompatEditText edtVehicleType;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatTextView txtRemoveAllFilters;

  private FragmentFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText edtDestination,
      @NonNull AppCompatEditText edtEndDate, @NonNull AppCompatEditText edtOrigin,
      @NonNull AppCompatEditText edtStartDate, @NonNull AppCompatEditText edtVehicleType,
      @NonNull ImageView icBack, @NonNull AppCompatTextView txtRemoveAllFilters) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtDestination = edtDestination;
    this.edtEndDate = edtEndDate;
    this.edtOrigin = edtOrigin;
    this.edtStartDate = edtStartDate;
    this.edtVehicleType = edtVehicleType;
    this.icBack = icBack;
    this.txtRemoveAllFilters = txtRemoveAllFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching is done
    // afterwards with addView, and only when asked, so bind always searches from the layout root.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Since id is
    // assigned before each lookup, it then holds the missing view's id. For example, with every
    // view present except txt_remove_all_filters, the first seven lookups succeed and the eighth
    // breaks with id set to R.id.txt_remove_all_filters.
    missingId: {
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_destination;
      AppCompatEditText edtDestination = ViewBindings.findChildViewById(rootView, id);
      if (edtDestination == null) {
        break missingId;
      }

      id = R.id.edt_end_date;
      AppCompatEditText edtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.edt_origin;
      AppCompatEditText edtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (edtOrigin == null) {
        break missingId;
      }

      id = R.id.edt_start_date;
      AppCompatEditText edtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edtStartDate == null) {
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

      id = R.id.txt_remove_all_filters;
      AppCompatTextView txtRemoveAllFilters = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveAllFilters == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeeded.
      return new FragmentFilterBinding((LinearLayout) rootView, btnSubmit, edtDestination,
          edtEndDate, edtOrigin, edtStartDate, edtVehicleType, icBack, txtRemoveAllFilters);
    }
    // Resolves the id to its resource name so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
