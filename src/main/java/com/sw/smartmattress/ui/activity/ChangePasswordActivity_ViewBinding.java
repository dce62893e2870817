/*
 * Wires the change-password screen's views into a ChangePasswordActivity. The constructor finds
 * ten views by id under a source view and stores each in an activity field. It routes clicks on
 * the return icon, the send-code text and the confirm button to the activity's single
 * onViewClicked. Those three views are also kept here, so that unbind, which may run only once,
 * can detach their listeners after nulling the activity's fields.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sw.smartmattress.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept only for unbind; the next two fields do the same for the send-code text and the confirm
   * button.
   */
  private View view7f09010c;

  private View view7f090290;

  private View view7f090067;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted field and method names go into
    // its message; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_head_return, "field 'mIvHeadReturn' and method 'onViewClicked'");
    target.mIvHeadReturn = Utils.castView(view, R.id.iv_head_return, "field 'mIvHeadReturn'", ImageView.class);
    view7f09010c = view;
    // The debouncing wrapper ignores further clicks until its re-enable step has run on the main
    // thread, then hands the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.mLlUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'mLlUserName'", LinearLayout.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_determine, "field 'mBtnDetermine' and method 'onViewClicked'");
    target.mBtnDetermine = Utils.castView(view, R.id.btn_determine, "field 'mBtnDetermine'", Button.class);
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws here instead of dereferencing the listener fields already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadReturn = null;
    target.mTvHeadTitle = null;
    target.mLlUserName = null;
    target.mEtUserName = null;
    target.mEtPhoneNumber = null;
    target.mEtVerificationCode = null;
    target.mEtNewPassword = null;
    target.mEtConfirmPassword = null;
    target.mTvSendCode = null;
    target.mBtnDetermine = null;

    // Removing the listeners drops the anonymous classes' captured target, so the views no longer
    // keep the activity reachable.
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
  }
}
