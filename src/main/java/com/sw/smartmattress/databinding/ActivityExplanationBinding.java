/*
 * Binds the activity_explanation layout to an IncludeHeadBinding and a PDFView. bind first finds
 * the include_head view and builds the nested binding from it, then finds R.id.wv, and constructs
 * the object only when both exist. inflate always ends in bind, and a missing id is reported by
 * its resource name in a NullPointerException.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.sw.smartmattress.R;

public final class ActivityExplanationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeHeadBinding includeHead;

    @NonNull
    public final PDFView wv;

    /**
     * Private, so instances come only from bind, which has already checked both views for null.
     */
    private ActivityExplanationBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeHeadBinding includeHead, @NonNull PDFView wv) {
        this.rootView = rootView;
        this.includeHead = includeHead;
        this.wv = wv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExplanationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attachment waits for the attachToParent
        // check so that the returned view is the layout's own root.
        View root = inflater.inflate(R.layout.activity_explanation, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExplanationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.include_head;
            View includeHead = ViewBindings.findChildViewById(rootView, id);
            if (includeHead == null) {
                break missingId;
            }
            IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

            // The generic lookup is cast to PDFView at this assignment, so a view of another type
            // with this id throws ClassCastException instead of the missing-id exception.
            id = R.id.wv;
            PDFView wv = ViewBindings.findChildViewById(rootView, id);
            if (wv == null) {
                break missingId;
            }

            return new ActivityExplanationBinding((LinearLayout) rootView, binding_includeHead, wv);
        }
        // id holds whichever of the two lookups failed, and is turned into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
