/*
 * Binds the cargo list fragment layout: a filter LinearLayout, a ConstraintLayout, an image view,
 * the cargo RecyclerView and two text views. Either inflate method creates the layout and passes
 * its root to bind. Bind resolves all six children by id before it builds the instance, so code
 * holding one can use every field without null checks. Views are looked up once, and the fields
 * keep pointing at the same objects for the binding's lifetime.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class FragmentCargosListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final ConstraintLayout completeProfileLayout;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final RecyclerView recyclerViewCargoList;

  @NonNull
  public final AppCompatTextView txtCompleteProfile;

  @NonNull
  public final AppCompatTextView txtNoItems;

  /**
   * Being private, the constructor can be reached only through bind, which has already rejected
   * every null view.
   */
  private FragmentCargosListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFilter, @NonNull ConstraintLayout completeProfileLayout,
      @NonNull AppCompatImageView imgInfo, @NonNull RecyclerView recyclerViewCargoList,
      @NonNull AppCompatTextView txtCompleteProfile, @NonNull AppCompatTextView txtNoItems) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.completeProfileLayout = completeProfileLayout;
    this.imgInfo = imgInfo;
    this.recyclerViewCargoList = recyclerViewCargoList;
    this.txtCompleteProfile = txtCompleteProfile;
    this.txtNoItems = txtNoItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCargosListBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent: the root gets no parent layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCargosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is passed as false so this method decides attachment itself. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cargos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCargosListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run from btn_filter to txt_no_items. If, say, img_info and txt_no_items are both
    // absent, id holds img_info's value at the break and only that name is reported.
    missingId: {
      id = R.id.btn_filter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.complete_profile_layout;
      ConstraintLayout completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view_cargo_list;
      RecyclerView recyclerViewCargoList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCargoList == null) {
        break missingId;
      }

      id = R.id.txt_complete_profile;
      AppCompatTextView txtCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteProfile == null) {
        break missingId;
      }

      id = R.id.txt_no_items;
      AppCompatTextView txtNoItems = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItems == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of returning a binding.
      return new FragmentCargosListBinding((ConstraintLayout) rootView, btnFilter,
          completeProfileLayout, imgInfo, recyclerViewCargoList, txtCompleteProfile, txtNoItems);
    }
    // The message carries the full resource name ending in id/ plus the missing entry. A layout
    // that drops a required view therefore fails here at bind time rather than later on field
    // access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
