/*
 * Binds the bottom_sheet_city_list layout, a ConstraintLayout with a search field and a city
 * RecyclerView, to typed fields. Use inflate to create a new view or bind to wrap one that is
 * already inflated.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class BottomSheetCityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView recyclerViewCityList;

  private BottomSheetCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull RecyclerView recyclerViewCityList) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.recyclerViewCityList = recyclerViewCityList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; when attachToParent is
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search field is checked first, so if both views are missing only edt_search is reported,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_city_list;
      RecyclerView recyclerViewCityList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCityList == null) {
        break missingId;
      }

      // Both views exist at this point; the root cast requires a ConstraintLayout.
      return new BottomSheetCityListBinding((ConstraintLayout) rootView, edtSearch,
          recyclerViewCityList);
    }
    // The exception carries the resource name rather than the bare integer, for example naming
    // recycler_view_city_list when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
