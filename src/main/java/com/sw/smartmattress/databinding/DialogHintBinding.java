/*
 * Binds the dialog_hint layout, a LinearLayout root holding one button and one title text view.
 * inflate creates the tree and delegates to bind, which finds btn_dialog_determine and then
 * tv_dialog_title. It constructs the holder only when both exist, otherwise it throws
 * NullPointerException with the missing id's resource name.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class DialogHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogDetermine;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogDetermine,
                              @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnDialogDetermine = btnDialogDetermine;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the root's layout params. Attaching is a separate
        // addView, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHintBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // The button is looked up first, so if both views are absent the error names
            // btn_dialog_determine.
            id = R.id.btn_dialog_determine;
            Button btnDialogDetermine = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogDetermine == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Casting to LinearLayout ties this binding to a layout whose root is a LinearLayout.
            return new DialogHintBinding((LinearLayout) rootView, btnDialogDetermine, tvDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
