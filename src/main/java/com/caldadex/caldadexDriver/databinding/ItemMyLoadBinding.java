/*
 * Binds the my-load item layout, rooted in a ConstraintLayout, to typed references to nine
 * children: two images, a plain View and six text views, among them origin, destination, status
 * and tracking code. The inflate overloads build item_my_load and pass its root to bind. bind
 * finds each child by id in constructor order, stops at the first one missing and throws, and
 * otherwise builds the binding. The object holds only these final references, and getRoot returns
 * the root for display.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class ItemMyLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDestination;

  @NonNull
  public final AppCompatImageView imgOrigin;

  /**
   * Held as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View separateLine;

  @NonNull
  public final AppCompatTextView titleDestination;

  @NonNull
  public final AppCompatTextView titleOrigin;

  @NonNull
  public final AppCompatTextView txtDestination;

  @NonNull
  public final AppCompatTextView txtOrigin;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTrackingCode;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private ItemMyLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDestination, @NonNull AppCompatImageView imgOrigin,
      @NonNull View separateLine, @NonNull AppCompatTextView titleDestination,
      @NonNull AppCompatTextView titleOrigin, @NonNull AppCompatTextView txtDestination,
      @NonNull AppCompatTextView txtOrigin, @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtTrackingCode) {
    this.rootView = rootView;
    this.imgDestination = imgDestination;
    this.imgOrigin = imgOrigin;
    this.separateLine = separateLine;
    this.titleDestination = titleDestination;
    this.titleOrigin = titleOrigin;
    this.txtDestination = txtDestination;
    this.txtOrigin = txtOrigin;
    this.txtStatus = txtStatus;
    this.txtTrackingCode = txtTrackingCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so bind receives the item root rather than parent;
    // attaching, when asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLoadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it at the first missing child. E.g. a
    // missing txt_status means txt_tracking_code is never searched and the message names
    // txt_status.
    missingId: {
      id = R.id.img_destination;
      AppCompatImageView imgDestination = ViewBindings.findChildViewById(rootView, id);
      if (imgDestination == null) {
        break missingId;
      }

      id = R.id.img_origin;
      AppCompatImageView imgOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imgOrigin == null) {
        break missingId;
      }

      id = R.id.separate_line;
      View separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.title_destination;
      AppCompatTextView titleDestination = ViewBindings.findChildViewById(rootView, id);
      if (titleDestination == null) {
        break missingId;
      }

      id = R.id.title_origin;
      AppCompatTextView titleOrigin = ViewBindings.findChildViewById(rootView, id);
      if (titleOrigin == null) {
        break missingId;
      }

      id = R.id.txt_destination;
      AppCompatTextView txtDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txt_origin;
      AppCompatTextView txtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtOrigin == null) {
        break missingId;
      }

      id = R.id.txt_status;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_tracking_code;
      AppCompatTextView txtTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackingCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemMyLoadBinding((ConstraintLayout) rootView, imgDestination, imgOrigin,
          separateLine, titleDestination, titleOrigin, txtDestination, txtOrigin, txtStatus,
          txtTrackingCode);
    }
    // getResourceName converts the int id to its package-qualified name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
