/*
 * Binds the activity_laws layout to a nested IncludeHeadBinding and one TextView. bind checks
 * include_head and then tv_laws_info, and builds the object only when both are found; otherwise
 * the first missing id is named in a NullPointerException. Both inflate overloads inflate the
 * layout and hand its root to bind.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class ActivityLawsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeHeadBinding includeHead;

    @NonNull
    public final TextView tvLawsInfo;

    /**
     * Private, so every instance passes through bind's null checks before its fields are set.
     */
    private ActivityLawsBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeHeadBinding includeHead, @NonNull TextView tvLawsInfo) {
        this.rootView = rootView;
        this.includeHead = includeHead;
        this.tvLawsInfo = tvLawsInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLawsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLawsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred so the inflater returns the layout's root, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_laws, parent, false);
        // parent must be non-null when attachToParent is true; the root is added before bind runs,
        // so a failed bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLawsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.include_head;
            View includeHead = ViewBindings.findChildViewById(rootView, id);
            if (includeHead == null) {
                break missingId;
            }
            // The nested bind checks the views inside the include and can throw for them before
            // tv_laws_info is looked up.
            IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

            id = R.id.tv_laws_info;
            TextView tvLawsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvLawsInfo == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other class fails here
            // with ClassCastException.
            return new ActivityLawsBinding((LinearLayout) rootView, binding_includeHead,
                    tvLawsInfo);
        }
        // id is the one assigned right before the failed check, so the message names the first
        // missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
