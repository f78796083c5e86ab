/*
 * Binds the bottom_sheet_alphabet_list layout, a LinearLayout root holding one RecyclerView, to a
 * typed object. Callers either inflate a new view through one of the inflate overloads or wrap an
 * existing view with bind, which checks that the child is present before building the object.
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

public final class BottomSheetAlphabetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alphabetList;

  private BottomSheetAlphabetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alphabetList) {
    this.rootView = rootView;
    this.alphabetList = alphabetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlphabetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlphabetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while attachment is
    // decided separately; if attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_alphabet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlphabetListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labeled block means the lookup failed; id then still holds R.id.alphabet_list,
    // and its resource name goes into the exception message.
    missingId: {
      id = R.id.alphabet_list;
      RecyclerView alphabetList = ViewBindings.findChildViewById(rootView, id);
      if (alphabetList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetAlphabetListBinding((LinearLayout) rootView, alphabetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
