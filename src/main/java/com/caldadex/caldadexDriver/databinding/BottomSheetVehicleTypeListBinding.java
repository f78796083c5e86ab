/*
 * Binds the vehicle type list bottom sheet layout, whose only required child is a RecyclerView.
 * Inflate builds the layout, and bind looks up that list, throwing with the resource name if it is
 * absent.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class BottomSheetVehicleTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVehicleType;

  private BottomSheetVehicleTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewVehicleType) {
    this.rootView = rootView;
    this.recyclerViewVehicleType = recyclerViewVehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVehicleTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVehicleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_vehicle_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVehicleTypeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler_view_vehicle_type;
      // With a single lookup, this is the only id that can reach the exception below.
      RecyclerView recyclerViewVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVehicleType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // exists.
      return new BottomSheetVehicleTypeListBinding((LinearLayout) rootView,
          recyclerViewVehicleType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
