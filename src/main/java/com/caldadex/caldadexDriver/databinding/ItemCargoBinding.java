/*
 * Binds the cargo item layout, with a ConstraintLayout root, to typed references to eleven
 * children: four images, a plain View, and six text views for origin and destination titles and
 * values, price and vehicle type. The inflate overloads build item_cargo and pass its root to
 * bind. bind looks up all eleven children by id in constructor order and builds the binding only
 * when none is missing. Callers then reach each child through the public final fields.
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

public final class ItemCargoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDestination;

  @NonNull
  public final AppCompatImageView imgLeftArrow;

  @NonNull
  public final AppCompatImageView imgOrigin;

  @NonNull
  public final AppCompatImageView imgVehicle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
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
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtVehicleType;

  /**
   * Private so each instance passes through bind's null checks; the parameter order matches the
   * lookup order in bind.
   */
  private ItemCargoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDestination, @NonNull AppCompatImageView imgLeftArrow,
      @NonNull AppCompatImageView imgOrigin, @NonNull AppCompatImageView imgVehicle,
      @NonNull View separateLine, @NonNull AppCompatTextView titleDestination,
      @NonNull AppCompatTextView titleOrigin, @NonNull AppCompatTextView txtDestination,
      @NonNull AppCompatTextView txtOrigin, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtVehicleType) {
    this.rootView = rootView;
    this.imgDestination = imgDestination;
    this.imgLeftArrow = imgLeftArrow;
    this.imgOrigin = imgOrigin;
    this.imgVehicle = imgVehicle;
    this.separateLine = separateLine;
    this.titleDestination = titleDestination;
    this.titleOrigin = titleOrigin;
    this.txtDestination = txtDestination;
    this.txtOrigin = txtOrigin;
    this.txtPrice = txtPrice;
    this.txtVehicleType = txtVehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCargoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so the result is the item's own root, which bind needs;
    // any attaching is done separately below.
    View root = inflater.inflate(R.layout.item_cargo, parent, false);
    // Requires parent to be non-null when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCargoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven steps writes id before its lookup, so on a break id names the first
    // missing child. E.g. if separate_line is absent, the four image lookups have succeeded, the
    // six text views after it are never searched, and the message names separate_line.
    missingId: {
      id = R.id.img_destination;
      AppCompatImageView imgDestination = ViewBindings.findChildViewById(rootView, id);
      if (imgDestination == null) {
        break missingId;
      }

      id = R.id.img_left_arrow;
      AppCompatImageView imgLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.img_origin;
      AppCompatImageView imgOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imgOrigin == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      AppCompatImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.separate_line;
      // Any View subclass satisfies this lookup, since the target type is View.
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

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_type;
      AppCompatTextView txtVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ItemCargoBinding((ConstraintLayout) rootView, imgDestination, imgLeftArrow,
          imgOrigin, imgVehicle, separateLine, titleDestination, titleOrigin, txtDestination,
          txtOrigin, txtPrice, txtVehicleType);
    }
    // getResourceName turns the integer id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
