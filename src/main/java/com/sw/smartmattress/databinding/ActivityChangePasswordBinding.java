/*
 * Binds the change-password layout: a confirm button, five EditText fields, a send-code text view,
 * the user-name row and the included head section. The inflate overloads create the tree and
 * delegate to bind. bind looks each view up by id and throws as soon as one is missing, so a
 * binding is returned only when all nine are present. The fields are public and final, each set
 * once in the private constructor.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final IncludeHeadBinding includeHead;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Only bind calls this, after confirming that every argument was found.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDetermine, @NonNull EditText etConfirmPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etPhoneNumber,
      @NonNull EditText etUserName, @NonNull EditText etVerificationCode,
      @NonNull IncludeHeadBinding includeHead, @NonNull LinearLayout llUserName,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.etVerificationCode = etVerificationCode;
    this.includeHead = includeHead;
    this.llUserName = llUserName;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps it from attaching while still using the parent for
    // layout parameters; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow the ids in alphabetical order, and that order decides which id is reported
      // when several views are missing.
      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.include_head;
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      // The included head is found as a generic View and wrapped before ll_user_name and
      // tv_send_code are looked up.
      IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast requires the root of activity_change_password to be a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnDetermine,
          etConfirmPassword, etNewPassword, etPhoneNumber, etUserName, etVerificationCode,
          binding_includeHead, llUserName, tvSendCode);
    }
    // For example, if both et_phone_number and tv_send_code are missing, the lookup stops at
    // et_phone_number, so only R.id.et_phone_number is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
