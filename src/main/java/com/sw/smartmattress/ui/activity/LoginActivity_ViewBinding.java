/*
 * Connects LoginActivity's field annotations and its onViewClicked handler to views found under a
 * root view. The constructor fills eight fields by id and type. Six clickable views each get a
 * debouncing listener that forwards the clicked view to onViewClicked, and five of those six are
 * also fields. The visitor button is looked up only so it can get a listener. unbind clears the
 * fields, removes all six listeners and nulls its own references, so calling it a second time
 * throws.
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

@SuppressWarnings("ALL")
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as already cleared.
     */
    private LoginActivity target;

    /**
     * These views are kept only so unbind can remove the listeners set on them.
     */
    private View forgetPasswordClickView;
    private View loginClickView;
    private View registrationClickView;
    private View statementClickView;
    private View choiceClickView;
    private View visitorClickView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Lookups search the activity's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes construction fail, with the quoted field
        // named in the error.
        target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
        target.mEtUserPassword = Utils.findRequiredViewAsType(source, R.id.et_user_password, "field 'mEtUserPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onViewClicked'");
        target.mTvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
        forgetPasswordClickView = view;
        // Each listener drops rapid repeat clicks and passes the clicked view on, so onViewClicked
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        loginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_registration, "field 'mLlRegistration' and method 'onViewClicked'");
        target.mLlRegistration = Utils.castView(view, R.id.ll_registration, "field 'mLlRegistration'", LinearLayout.class);
        registrationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_statement, "field 'mTvStatement' and method 'onViewClicked'");
        target.mTvStatement = Utils.castView(view, R.id.tv_statement, "field 'mTvStatement'", TextView.class);
        statementClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choice, "field 'mIvChoice' and method 'onViewClicked'");
        target.mIvChoice = Utils.castView(view, R.id.iv_choice, "field 'mIvChoice'", ImageView.class);
        choiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The visitor button has no matching field, so it is kept only as a plain View for its
        // listener and is not cleared in the field section of unbind.
        view = Utils.findRequiredView(source, R.id.btn_visitor, "method 'onViewClicked'");
        visitorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHeadTitle = null;
        target.mEtUserName = null;
        target.mEtUserPassword = null;
        target.mTvForgetPassword = null;
        target.mBtnLogin = null;
        target.mLlRegistration = null;
        target.mTvStatement = null;
        target.mIvChoice = null;

        // Removing the listeners breaks the link from the views to the activity that the anonymous
        // listeners capture.
        forgetPasswordClickView.setOnClickListener(null);
        forgetPasswordClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;
        registrationClickView.setOnClickListener(null);
        registrationClickView = null;
        statementClickView.setOnClickListener(null);
        statementClickView = null;
        choiceClickView.setOnClickListener(null);
        choiceClickView = null;
        visitorClickView.setOnClickListener(null);
        visitorClickView = null;
    }
}
