/*
 * Binds the account-cancel layout's views to typed fields so callers can reach them without
 * repeated lookups. Both inflate methods end in bind, and bind can also be called on a view tree
 * that already exists. bind checks every required child in a fixed order and builds the object
 * only when all of them are found, so each public field is set once and is non-null afterwards.
 * The head section is held as a nested IncludeHeadBinding rather than as a raw view.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class ActivityAccountCancelBinding implements ViewBinding {
  /**
   * The outer LinearLayout that all the other views sit under; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etUserName;

  /**
   * Wraps the view found under include_head, produced by calling IncludeHeadBinding.bind on it
   * inside bind.
   */
  @NonNull
  public final IncludeHeadBinding includeHead;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RadioGroup rgReason;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is missing.
   */
  private ActivityAccountCancelBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetermine,
      @NonNull EditText etNewPassword, @NonNull EditText etUserName,
      @NonNull IncludeHeadBinding includeHead, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llUserName, @NonNull RadioGroup rgReason) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.etNewPassword = etNewPassword;
    this.etUserName = etUserName;
    this.includeHead = includeHead;
    this.llForm = llForm;
    this.llUserName = llUserName;
    this.rgReason = rgReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout parameters from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent's layout parameters are still
    // applied and attaching is done by hand below; a true attachToParent with a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancelBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.include_head;
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
      if (rgReason == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityAccountCancelBinding((LinearLayout) rootView, btnDetermine, etNewPassword,
          etUserName, binding_includeHead, llForm, llUserName, rgReason);
    }
    // Reached only through a break. For example, if btn_determine is found but et_new_password is
    // not, id still holds R.id.et_new_password, and that resource's full name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
