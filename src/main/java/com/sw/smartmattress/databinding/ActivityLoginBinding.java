/*
 * Binds the activity_login layout to nine typed views: two Buttons, two EditTexts, an ImageView, a
 * LinearLayout and three TextViews, with no nested binding. bind checks each id in a fixed order
 * and builds the instance only after all nine are found; the first absent id is named in a
 * NullPointerException. The inflate overloads inflate the layout, optionally add it to a parent,
 * and then pass its root to bind. getRoot returns that root as a LinearLayout.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Button btnVisitor;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final EditText etUserPassword;

    @NonNull
    public final ImageView ivChoice;

    @NonNull
    public final LinearLayout llRegistration;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvHeadTitle;

    @NonNull
    public final TextView tvStatement;

    /**
     * Called only from bind once every lookup has succeeded, so none of the nine public fields is
     * ever assigned null.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
            @NonNull Button btnVisitor, @NonNull EditText etUserName,
            @NonNull EditText etUserPassword, @NonNull ImageView ivChoice,
            @NonNull LinearLayout llRegistration, @NonNull TextView tvForgetPassword,
            @NonNull TextView tvHeadTitle, @NonNull TextView tvStatement) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnVisitor = btnVisitor;
        this.etUserName = etUserName;
        this.etUserPassword = etUserPassword;
        this.ivChoice = ivChoice;
        this.llRegistration = llRegistration;
        this.tvForgetPassword = tvForgetPassword;
        this.tvHeadTitle = tvHeadTitle;
        this.tvStatement = tvStatement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root comes back detached and without
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the inflater returns the
        // layout's root instead of parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // parent must be non-null on this path, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_login;
            // The generic lookup is cast to Button by this assignment; a view of another type with
            // this id throws ClassCastException rather than reaching the missing-id path.
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_visitor;
            Button btnVisitor = ViewBindings.findChildViewById(rootView, id);
            if (btnVisitor == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            // EditText is a subclass of TextView, so a plain TextView under this id would still
            // fail the cast here.
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.et_user_password;
            EditText etUserPassword = ViewBindings.findChildViewById(rootView, id);
            if (etUserPassword == null) {
                break missingId;
            }

            id = R.id.iv_choice;
            ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
            if (ivChoice == null) {
                break missingId;
            }

            id = R.id.ll_registration;
            LinearLayout llRegistration = ViewBindings.findChildViewById(rootView, id);
            if (llRegistration == null) {
                break missingId;
            }

            id = R.id.tv_forget_password;
            TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            // tv_head_title is looked up directly below this root rather than through a nested
            // binding, so it must be reachable from rootView's children.
            id = R.id.tv_head_title;
            TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            id = R.id.tv_statement;
            TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
            if (tvStatement == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views; the cast requires the root to be
            // a LinearLayout, and the arguments must follow the constructor's order.
            return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnVisitor,
                    etUserName, etUserPassword, ivChoice, llRegistration, tvForgetPassword,
                    tvHeadTitle, tvStatement);
        }
        // id keeps the value from the failed check; if both btn_visitor and tv_statement were
        // absent, only btn_visitor is reported, since its check comes first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
