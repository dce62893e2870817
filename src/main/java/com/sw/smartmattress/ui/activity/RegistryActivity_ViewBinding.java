/*
 * Binds the registration screen's views and click handlers onto a RegistryActivity, then releases
 * them later. The constructor looks up each required view under a root view and stores it in the
 * matching activity field. It attaches a debouncing click listener to the return icon, the sex row
 * and the confirm button, and all three forward to the activity's onViewClicked. Those three views
 * are also held here so unbind can detach their listeners. unbind may run only once, and after it
 * the activity's view fields are null.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sw.smartmattress.R;

public class RegistryActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the bindings as
     * already released.
     */
    private RegistryActivity target;

    /**
     * Kept only so unbind can remove the click listener; the activity holds its own typed field
     * for the same view.
     */
    private View view7f09010c;
    private View view7f090147;
    private View view7f090067;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups below throw.
     */
    public RegistryActivity_ViewBinding(RegistryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws IllegalStateException if the id is absent or the view has
     * another type, and the quoted description goes into the message; so the layout must contain
     * every id bound below.
     */
    public RegistryActivity_ViewBinding(final RegistryActivity target, View source) {
        this.target = target;

        View view;
        target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
        // Fetched as a plain View first, so one reference is both cast into the typed field and
        // kept for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_head_return, "field 'mIvHeadReturn' and method 'onViewClicked'");
        target.mIvHeadReturn = Utils.castView(view, R.id.iv_head_return, "field 'mIvHeadReturn'", ImageView.class);
        view7f09010c = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so rapid taps reach onViewClicked once. Three views share that handler, so it
        // must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", EditText.class);
        target.mEtEnglishName = Utils.findRequiredViewAsType(source, R.id.et_english_name, "field 'mEtEnglishName'", EditText.class);
        // mEtSex is bound as a TextView, not an EditText; clicks for choosing sex land on the
        // ll_sex row bound next.
        target.mEtSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'mEtSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sex, "field 'mLlSex' and method 'onViewClicked'");
        target.mLlSex = Utils.castView(view, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
        view7f090147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'mEtAge'", EditText.class);
        target.mEtProfession = Utils.findRequiredViewAsType(source, R.id.et_profession, "field 'mEtProfession'", EditText.class);
        target.mEtCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'mEtCity'", EditText.class);
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
        target.mEtPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'mEtPostcode'", EditText.class);
        target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
        // The confirm button shares the same onViewClicked handler as the return icon and the sex
        // row.
        view = Utils.findRequiredView(source, R.id.btn_determine, "field 'mBtnDetermine' and method 'onViewClicked'");
        target.mBtnDetermine = Utils.castView(view, R.id.btn_determine, "field 'mBtnDetermine'", Button.class);
        view7f090067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two password rows are bound as LinearLayout containers, in addition to their
        // EditText fields above.
        target.mLlPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'mLlPassword'", LinearLayout.class);
        target.mLlConfirmPassword = Utils.findRequiredViewAsType(source, R.id.ll_confirm_password, "field 'mLlConfirmPassword'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so a second unbind call fails at
        // once with IllegalStateException instead of doing nothing.
        RegistryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHeadTitle = null;
        target.mIvHeadReturn = null;
        target.mEtUserName = null;
        target.mScrollView = null;
        target.mEtPassword = null;
        target.mEtConfirmPassword = null;
        target.mEtEnglishName = null;
        target.mEtSex = null;
        target.mLlSex = null;
        target.mEtAge = null;
        target.mEtProfession = null;
        target.mEtCity = null;
        target.mEtAddress = null;
        target.mEtPostcode = null;
        target.mEtPhoneNumber = null;
        target.mEtEmail = null;
        target.mBtnDetermine = null;
        target.mLlPassword = null;
        target.mLlConfirmPassword = null;

        // Removing the listeners drops each anonymous listener's reference to the activity held
        // through its captured target.
        view7f09010c.setOnClickListener(null);
        view7f09010c = null;
        view7f090147.setOnClickListener(null);
        view7f090147 = null;
        view7f090067.setOnClickListener(null);
        view7f090067 = null;
    }
}
