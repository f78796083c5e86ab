/*
 * Binds the vehicle type item layout to its LinearLayout root and its single text view,
 * txtVehicleType. inflate builds item_vehicle_type and calls bind. bind either returns the binding
 * or, when that child is missing, throws a NullPointerException naming txt_vehicle_type.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class ItemVehicleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtVehicleType;

  private ItemVehicleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtVehicleType) {
    this.rootView = rootView;
    this.txtVehicleType = txtVehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout's root; a true flag
    // then attaches it via addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_vehicle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txt_vehicle_type;
      AppCompatTextView txtVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleType == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemVehicleTypeBinding((LinearLayout) rootView, txtVehicleType);
    }
    // The lone lookup means id here is always txt_vehicle_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
