/*
 * Binds the log-out layout, whose root is a ConstraintLayout, to typed references to five
 * children: the text views btnYes, btnNo and appCompatTextView3, and the RelativeLayouts btnEvent
 * and btnLive. The inflate overloads build the layout and pass its root to bind. bind resolves all
 * five children by id and returns the binding only when every one is found; otherwise it throws
 * with the missing id's resource name.
 */
package com.caldadex.caldadexDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldadex.caldadexDriver.R;

public final class FragmnetLogOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final RelativeLayout btnEvent;

  @NonNull
  public final RelativeLayout btnLive;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  private FragmnetLogOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull RelativeLayout btnEvent,
      @NonNull RelativeLayout btnLive, @NonNull AppCompatTextView btnNo,
      @NonNull AppCompatTextView btnYes) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnEvent = btnEvent;
    this.btnLive = btnLive;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, for the caller to add to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the layout's root; attaching is
    // done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragmnet_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetLogOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in constructor order and stop at the first null, leaving id naming that
    // view. E.g. a missing btn_live leaves btn_no and btn_yes unchecked.
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.btn_event;
      RelativeLayout btnEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.btn_live;
      RelativeLayout btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_no;
      AppCompatTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      return new FragmnetLogOutBinding((ConstraintLayout) rootView, appCompatTextView3, btnEvent,
          btnLive, btnNo, btnYes);
    }
    // Reached only after a break; the NullPointerException carries the resource name instead of
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
