/*
 * Binds the profile screen layout to typed, public final references to its nine child views, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id, stops at the first one not
 * found and throws. If every child is found, it passes all of them with the root to the private
 * constructor. The object then only holds these references, and getRoot returns the LinearLayout
 * root for a fragment or parent to display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot typed as LinearLayout; it is
   * the very view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgEditProfile;

  @NonNull
  public final AppCompatImageView imgEditVehicle;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final ConstraintLayout layoutCallSupport;

  @NonNull
  public final ConstraintLayout layoutEditProfile;

  @NonNull
  public final ConstraintLayout layoutEditVehicle;

  @NonNull
  public final AppCompatTextView logOutLayout;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Private so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgEditProfile, @NonNull AppCompatImageView imgEditVehicle,
      @NonNull AppCompatImageView imgSupport, @NonNull ConstraintLayout layoutCallSupport,
      @NonNull ConstraintLayout layoutEditProfile, @NonNull ConstraintLayout layoutEditVehicle,
      @NonNull AppCompatTextView logOutLayout, @NonNull AppCompatTextView txtPhoneNumber,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.imgEditProfile = imgEditProfile;
    this.imgEditVehicle = imgEditVehicle;
    this.imgSupport = imgSupport;
    this.layoutCallSupport = layoutCallSupport;
    this.layoutEditProfile = layoutEditProfile;
    this.layoutEditVehicle = layoutEditVehicle;
    this.logOutLayout = logOutLayout;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so the returned view is the layout's own root rather
    // than parent; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching requires a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view and later views are never searched. E.g. if txt_phone_number is absent, txt_user_name
    // is skipped and the error names txt_phone_number.
    missingId: {
      id = R.id.img_edit_profile;
      AppCompatImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.img_edit_vehicle;
      AppCompatImageView imgEditVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgEditVehicle == null) {
        break missingId;
      }

      id = R.id.img_support;
      AppCompatImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.layout_call_support;
      ConstraintLayout layoutCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallSupport == null) {
        break missingId;
      }

      id = R.id.layout_edit_profile;
      ConstraintLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfile == null) {
        break missingId;
      }

      id = R.id.layout_edit_vehicle;
      ConstraintLayout layoutEditVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditVehicle == null) {
        break missingId;
      }

      id = R.id.log_out_layout;
      AppCompatTextView logOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logOutLayout == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      AppCompatTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all nine
      // children were found.
      return new FragmentProfileBinding((LinearLayout) rootView, imgEditProfile, imgEditVehicle,
          imgSupport, layoutCallSupport, layoutEditProfile, layoutEditVehicle, logOutLayout,
          txtPhoneNumber, txtUserName);
    }
    // Reached only by a break; getResourceName gives the package-qualified name of the id, which
    // reads better in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
