/*
 * Wraps the fragment_my_cargo_detail layout in an object whose final fields hold its thirty-one
 * views with ids, alongside the root ConstraintLayout. Both inflate overloads end in bind. bind
 * looks up every id beneath the root in a fixed order, then passes the results and the root, cast
 * to ConstraintLayout, to the private constructor. So bind is the only way to get an instance, and
 * a returned instance has every field filled. If any id is absent, bind stops at the first one and
 * throws a NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

/**
 * Holds no logic beyond the lookups. Callers read views straight from the public fields, which
 * never change after construction.
 */
public final class FragmentMyCargoDetailBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found under its own id beneath the root. bind rejects
   * nulls before construction and the fields are final, so each can be used without null checks
   * for the binding's whole life.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnEnded;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgDestination;

  @NonNull
  public final AppCompatImageView imgOrigin;

  @NonNull
  public final ConstraintLayout layoutCargoAddress;

  @NonNull
  public final LinearLayout layoutCargoCode;

  @NonNull
  public final LinearLayout layoutCargoPrice;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final AppCompatTextView titleDate;

  @NonNull
  public final AppCompatTextView titleDescription;

  @NonNull
  public final AppCompatTextView titleDestination;

  @NonNull
  public final AppCompatTextView titleOrigin;

  @NonNull
  public final AppCompatTextView titleType;

  @NonNull
  public final AppCompatTextView titleVehicle;

  @NonNull
  public final AppCompatTextView titleWeight;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txtCallDestination;

  @NonNull
  public final AppCompatTextView txtCargoCode;

  @NonNull
  public final AppCompatTextView txtCargoDate;

  @NonNull
  public final AppCompatTextView txtCargoDescription;

  @NonNull
  public final AppCompatTextView txtCargoPrice;

  @NonNull
  public final AppCompatTextView txtCargoPriceType;

  @NonNull
  public final AppCompatTextView txtCargoType;

  @NonNull
  public final AppCompatTextView txtCargoVehicle;

  @NonNull
  public final AppCompatTextView txtCargoWeight;

  @NonNull
  public final AppCompatTextView txtDestination;

  @NonNull
  public final AppCompatTextView txtOrigin;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Private, so instances come only from bind. It stores its arguments unchanged and checks
   * nothing itself; the null checks happen in bind before this runs.
   */
  private FragmentMyCargoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnEnded,
      @NonNull ImageView icBack, @NonNull AppCompatImageView imgCall,
      @NonNull AppCompatImageView imgDestination, @NonNull AppCompatImageView imgOrigin,
      @NonNull ConstraintLayout layoutCargoAddress, @NonNull LinearLayout layoutCargoCode,
      @NonNull LinearLayout layoutCargoPrice, @NonNull ConstraintLayout layoutStatus,
      @NonNull AppCompatTextView titleDate, @NonNull AppCompatTextView titleDescription,
      @NonNull AppCompatTextView titleDestination, @NonNull AppCompatTextView titleOrigin,
      @NonNull AppCompatTextView titleType, @NonNull AppCompatTextView titleVehicle,
      @NonNull AppCompatTextView titleWeight, @NonNull ConstraintLayout toolbarLayout,
      @NonNull AppCompatTextView txtCallDestination, @NonNull AppCompatTextView txtCargoCode,
      @NonNull AppCompatTextView txtCargoDate, @NonNull AppCompatTextView txtCargoDescription,
      @NonNull AppCompatTextView txtCargoPrice, @NonNull AppCompatTextView txtCargoPriceType,
      @NonNull AppCompatTextView txtCargoType, @NonNull AppCompatTextView txtCargoVehicle,
      @NonNull AppCompatTextView txtCargoWeight, @NonNull AppCompatTextView txtDestination,
      @NonNull AppCompatTextView txtOrigin, @NonNull AppCompatTextView txtStatus,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnded = btnEnded;
    this.icBack = icBack;
    this.imgCall = imgCall;
    this.imgDestination = imgDestination;
    this.imgOrigin = imgOrigin;
    this.layoutCargoAddress = layoutCargoAddress;
    this.layoutCargoCode = layoutCargoCode;
    this.layoutCargoPrice = layoutCargoPrice;
    this.layoutStatus = layoutStatus;
    this.titleDate = titleDate;
    this.titleDescription = titleDescription;
    this.titleDestination = titleDestination;
    this.titleOrigin = titleOrigin;
    this.titleType = titleType;
    this.titleVehicle = titleVehicle;
    this.titleWeight = titleWeight;
    this.toolbarLayout = toolbarLayout;
    this.txtCallDestination = txtCallDestination;
    this.txtCargoCode = txtCargoCode;
    this.txtCargoDate = txtCargoDate;
    this.txtCargoDescription = txtCargoDescription;
    this.txtCargoPrice = txtCargoPrice;
    this.txtCargoPriceType = txtCargoPriceType;
    this.txtCargoType = txtCargoType;
    this.txtCargoVehicle = txtCargoVehicle;
    this.txtCargoWeight = txtCargoWeight;
    this.txtDestination = txtDestination;
    this.txtOrigin = txtOrigin;
    this.txtStatus = txtStatus;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the exact view object that was given to bind, narrowed to ConstraintLayout by the cast
   * made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to resolve against. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentMyCargoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_my_cargo_detail and binds it. parent may be null only when attachToParent is
   * false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentMyCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root here. Attaching, if asked for, is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_cargo_detail, parent, false);
    // addView runs before bind, so if the layout lacks an id, the root is already inside parent
    // when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view already inflated from this layout. rootView must be a ConstraintLayout; otherwise
   * the cast in the final constructor call throws ClassCastException, and only after all
   * thirty-one lookups have succeeded.
   */
  @NonNull
  public static FragmentMyCargoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding that lookup's id. Only full success leaves the block, through the return.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so the cast happens at this assignment. A view that exists
      // under this id but is not an AppCompatTextView fails here with ClassCastException instead
      // of reaching the null check.
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ended;
      AppCompatTextView btnEnded = ViewBindings.findChildViewById(rootView, id);
      if (btnEnded == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_call;
      AppCompatImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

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

      // Container views such as this ConstraintLayout are required just like the leaf views; a
      // layout that drops one fails bind even if its children remain.
      id = R.id.layout_cargo_address;
      ConstraintLayout layoutCargoAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutCargoAddress == null) {
        break missingId;
      }

      id = R.id.layout_cargo_code;
      LinearLayout layoutCargoCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCargoCode == null) {
        break missingId;
      }

      id = R.id.layout_cargo_price;
      LinearLayout layoutCargoPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCargoPrice == null) {
        break missingId;
      }

      id = R.id.layout_status;
      ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id, not in layout order, and that order decides which
      // id is reported. Example: if title_date and txt_status are both gone, the search stops here
      // at title_date and txt_status is never checked.
      id = R.id.title_date;
      AppCompatTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_description;
      AppCompatTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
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

      id = R.id.title_type;
      AppCompatTextView titleType = ViewBindings.findChildViewById(rootView, id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.title_vehicle;
      AppCompatTextView titleVehicle = ViewBindings.findChildViewById(rootView, id);
      if (titleVehicle == null) {
        break missingId;
      }

      id = R.id.title_weight;
      AppCompatTextView titleWeight = ViewBindings.findChildViewById(rootView, id);
      if (titleWeight == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_call_destination;
      AppCompatTextView txtCallDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtCallDestination == null) {
        break missingId;
      }

      id = R.id.txt_cargo_code;
      AppCompatTextView txtCargoCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoCode == null) {
        break missingId;
      }

      id = R.id.txt_cargo_date;
      AppCompatTextView txtCargoDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoDate == null) {
        break missingId;
      }

      id = R.id.txt_cargo_description;
      AppCompatTextView txtCargoDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoDescription == null) {
        break missingId;
      }

      id = R.id.txt_cargo_price;
      AppCompatTextView txtCargoPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoPrice == null) {
        break missingId;
      }

      id = R.id.txt_cargo_price_type;
      AppCompatTextView txtCargoPriceType = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoPriceType == null) {
        break missingId;
      }

      id = R.id.txt_cargo_type;
      AppCompatTextView txtCargoType = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoType == null) {
        break missingId;
      }

      id = R.id.txt_cargo_vehicle;
      AppCompatTextView txtCargoVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoVehicle == null) {
        break missingId;
      }

      id = R.id.txt_cargo_weight;
      AppCompatTextView txtCargoWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoWeight == null) {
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

      // Last lookup in the chain; getting past it means all thirty-one ids were found with the
      // expected types.
      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many neighbours share the type
      // AppCompatTextView, so a swap would still compile but would put the wrong view in a field.
      return new FragmentMyCargoDetailBinding((ConstraintLayout) rootView, btnCancel, btnEnded,
          icBack, imgCall, imgDestination, imgOrigin, layoutCargoAddress, layoutCargoCode,
          layoutCargoPrice, layoutStatus, titleDate, titleDescription, titleDestination,
          titleOrigin, titleType, titleVehicle, titleWeight, toolbarLayout, txtCallDestination,
          txtCargoCode, txtCargoDate, txtCargoDescription, txtCargoPrice, txtCargoPriceType,
          txtCargoType, txtCargoVehicle, txtCargoWeight, txtDestination, txtOrigin, txtStatus,
          txtUserName);
    }
    // Reached only by a break, so id holds the failed lookup's id. getResourceName turns it into
    // the full package:type/entry name, for example one ending in id/btn_ended when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the failing id can be read from the exception
    // alone, without knowing the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
