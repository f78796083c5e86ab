/*
 * Holds direct references to the views of the on_identity_card_image_click layout, so callers can
 * reach them without repeated lookups. The two inflate overloads inflate the layout and then hand
 * the root to bind. bind finds the camera and gallery children by id and uses the root
 * LinearLayout itself as the menu-bottom view. A missing child stops binding with an exception, so
 * a binding object never holds a null view.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class OnIdentityCardImageClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentHistoryBottomSheetCamera;

  @NonNull
  public final LinearLayout fragmentHistoryBottomSheetGallery;

  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  private OnIdentityCardImageClickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHistoryBottomSheetCamera,
      @NonNull LinearLayout fragmentHistoryBottomSheetGallery,
      @NonNull LinearLayout fragmentHistoryMenuBottom) {
    this.rootView = rootView;
    this.fragmentHistoryBottomSheetCamera = fragmentHistoryBottomSheetCamera;
    this.fragmentHistoryBottomSheetGallery = fragmentHistoryBottomSheetGallery;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnIdentityCardImageClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnIdentityCardImageClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be resolved against it. Passing false keeps
    // inflate returning the inflated root rather than the parent, which bind needs. Attaching is
    // then done by hand on the next lines.
    View root = inflater.inflate(R.layout.on_identity_card_image_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnIdentityCardImageClickBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the one that was not
    // found. For example, if the camera view is found but the gallery view is absent, id is the
    // gallery id and the exception names that resource.
    missingId: {
      id = R.id.fragment_history_bottom_sheet_camera;
      LinearLayout fragmentHistoryBottomSheetCamera = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryBottomSheetCamera == null) {
        break missingId;
      }

      id = R.id.fragment_history_bottom_sheet_gallery;
      LinearLayout fragmentHistoryBottomSheetGallery = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryBottomSheetGallery == null) {
        break missingId;
      }

      // The root is itself the menu-bottom view. This cast and the one below throw
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      return new OnIdentityCardImageClickBinding((LinearLayout) rootView,
          fragmentHistoryBottomSheetCamera, fragmentHistoryBottomSheetGallery,
          fragmentHistoryMenuBottom);
    }
    // This is reached only after a break, when id names the child that the lookup could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
