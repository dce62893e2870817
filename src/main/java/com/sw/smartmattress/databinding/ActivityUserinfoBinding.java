/*
 * Holds typed references to the eighteen views of the activity_userinfo layout under its
 * LinearLayout root: text inputs, three LinearLayout containers, a scroll view, a confirm button
 * and a head include. Either inflate overload inflates the layout and hands its root to bind, and
 * bind can also be given an already inflated tree. bind checks every id in the fixed order of its
 * body and creates the final-field holder only if all are found. The first absent id ends the
 * search and is reported in a NullPointerException.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class ActivityUserinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDetermine;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etAge;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etEnglishName;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etPostcode;

    @NonNull
    public final EditText etProfession;

    /**
     * Typed as TextView while the neighbouring et_ fields are EditText, so the et_sex view only
     * has to be a TextView, and callers get only TextView methods through this field.
     */
    @NonNull
    public final TextView etSex;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final IncludeHeadBinding includeHead;

    /**
     * The ll_ containers are bound as LinearLayout in their own right, separate from the input
     * fields, so callers can change a whole container, such as its visibility, rather than one
     * field.
     */
    @NonNull
    public final LinearLayout llConfirmPassword;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final ScrollView scrollview;

    private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetermine,
                                    @NonNull EditText etAddress, @NonNull EditText etAge, @NonNull EditText etCity,
                                    @NonNull EditText etConfirmPassword, @NonNull EditText etEmail,
                                    @NonNull EditText etEnglishName, @NonNull EditText etPassword,
                                    @NonNull EditText etPhoneNumber, @NonNull EditText etPostcode,
                                    @NonNull EditText etProfession, @NonNull TextView etSex,
                                    @NonNull EditText etUserName, @NonNull IncludeHeadBinding includeHead,
                                    @NonNull LinearLayout llConfirmPassword, @NonNull LinearLayout llPassword,
                                    @NonNull LinearLayout llSex, @NonNull ScrollView scrollview) {
        this.rootView = rootView;
        this.btnDetermine = btnDetermine;
        this.etAddress = etAddress;
        this.etAge = etAge;
        this.etCity = etCity;
        this.etConfirmPassword = etConfirmPassword;
        this.etEmail = etEmail;
        this.etEnglishName = etEnglishName;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.etPostcode = etPostcode;
        this.etProfession = etProfession;
        this.etSex = etSex;
        this.etUserName = etUserName;
        this.includeHead = includeHead;
        this.llConfirmPassword = llConfirmPassword;
        this.llPassword = llPassword;
        this.llSex = llSex;
        this.scrollview = scrollview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so layout_ attributes on the root are not turned into
     * layout params.
     */
    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToParent false only so the inflater can build the root's
        // layout params. The manual addView below means a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserinfoBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // Lookups run in alphabetical id order and the first failure wins. For example, with
            // et_age and scrollview both missing, id still holds R.id.et_age at the break, so only
            // et_age is named.
            id = R.id.btn_determine;
            Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
            if (btnDetermine == null) {
                break missingId;
            }

            id = R.id.et_address;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_age;
            EditText etAge = ViewBindings.findChildViewById(rootView, id);
            if (etAge == null) {
                break missingId;
            }

            id = R.id.et_city;
            EditText etCity = ViewBindings.findChildViewById(rootView, id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.et_confirm_password;
            EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_english_name;
            EditText etEnglishName = ViewBindings.findChildViewById(rootView, id);
            if (etEnglishName == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone_number;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.et_postcode;
            EditText etPostcode = ViewBindings.findChildViewById(rootView, id);
            if (etPostcode == null) {
                break missingId;
            }

            id = R.id.et_profession;
            EditText etProfession = ViewBindings.findChildViewById(rootView, id);
            if (etProfession == null) {
                break missingId;
            }

            id = R.id.et_sex;
            TextView etSex = ViewBindings.findChildViewById(rootView, id);
            if (etSex == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            // The head include is found as a plain View and wrapped by IncludeHeadBinding.bind
            // before the next id is checked.
            id = R.id.include_head;
            View includeHead = ViewBindings.findChildViewById(rootView, id);
            if (includeHead == null) {
                break missingId;
            }
            IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

            id = R.id.ll_confirm_password;
            LinearLayout llConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (llConfirmPassword == null) {
                break missingId;
            }

            id = R.id.ll_password;
            LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
            if (llPassword == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            // All eighteen lookups succeeded to reach this line. The argument order must match the
            // constructor's parameter list, since many neighbours share the type EditText and a
            // swap would still compile.
            return new ActivityUserinfoBinding((LinearLayout) rootView, btnDetermine, etAddress,
                    etAge, etCity, etConfirmPassword, etEmail, etEnglishName, etPassword, etPhoneNumber,
                    etPostcode, etProfession, etSex, etUserName, binding_includeHead, llConfirmPassword,
                    llPassword, llSex, scrollview);
        }
        // Resolves the int id to a name like com.sw.smartmattress:id/et_age for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
