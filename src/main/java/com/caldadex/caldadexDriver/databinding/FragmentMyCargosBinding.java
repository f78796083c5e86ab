/*
 * Binds the fragment_my_cargos layout: a ConstraintLayout root holding a RecyclerView and a text
 * view, each found by id. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks both ids in order and either builds the instance or throws a NullPointerException naming
 * the first missing id.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class FragmentMyCargosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMyLoads;

  @NonNull
  public final AppCompatTextView txtNoItems;

  private FragmentMyCargosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewMyLoads, @NonNull AppCompatTextView txtNoItems) {
    this.rootView = rootView;
    this.recyclerViewMyLoads = recyclerViewMyLoads;
    this.txtNoItems = txtNoItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCargosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCargosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null, and the view is added to it before bind can fail.
    View root = inflater.inflate(R.layout.fragment_my_cargos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCargosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // recycler_view_my_loads is checked first, so if both ids are missing, the message names it
      // rather than txt_no_items.
      id = R.id.recycler_view_my_loads;
      RecyclerView recyclerViewMyLoads = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyLoads == null) {
        break missingId;
      }

      id = R.id.txt_no_items;
      AppCompatTextView txtNoItems = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItems == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout, even though both lookups passed.
      return new FragmentMyCargosBinding((ConstraintLayout) rootView, recyclerViewMyLoads,
          txtNoItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
