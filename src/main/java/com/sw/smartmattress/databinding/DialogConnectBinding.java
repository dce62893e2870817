/*
 * Wraps the dialog_connect layout, whose binding exposes only its root LinearLayout because no
 * child views are bound. inflate builds the view and passes it to bind, which checks only for a
 * null root and casts it.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sw.smartmattress.R;

public final class DialogConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogConnectBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a true attachToParent adds the view afterwards, which fails
        // if parent is null.
        View root = inflater.inflate(R.layout.dialog_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConnectBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
        return new DialogConnectBinding((LinearLayout) rootView);
    }
}
