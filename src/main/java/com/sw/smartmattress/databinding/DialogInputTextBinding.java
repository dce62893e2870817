/*
 * Gives typed access to the dialog_input_text layout, whose root is a ConstraintLayout holding a
 * commit button, a text input and a cancel image. Both inflate overloads finish in bind, which
 * resolves btn_commit, et_input and iv_cancel in that order. It returns the holder only when all
 * three exist, and the first missing one is reported through a NullPointerException.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class DialogInputTextBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout-rooted bindings alongside it, the root here is a ConstraintLayout,
     * and getRoot returns that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivCancel;

    private DialogInputTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
                                   @NonNull EditText etInput, @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.etInput = etInput;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build the root's layout params. Attachment is the
        // explicit addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputTextBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root; any other root type throws
            // ClassCastException even though every child id was found.
            return new DialogInputTextBinding((ConstraintLayout) rootView, btnCommit, etInput,
                    ivCancel);
        }
        // id is the last value assigned before the break, such as R.id.et_input when the input
        // view is absent, and is turned into its full resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
