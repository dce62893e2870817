/*
 * View binding for an included layout whose root is a LinearLayout holding one required title
 * TextView. bind looks the child up by id and returns a binding wrapping the root, or throws a
 * NullPointerException naming the missing id.
 */
package com.sw.smartmattress.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class IncludeEvaluateAdviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMotionTitle;

    private IncludeEvaluateAdviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMotionTitle) {
        this.rootView = rootView;
        this.tvMotionTitle = tvMotionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeEvaluateAdviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_motion_title;
            TextView tvMotionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMotionTitle == null) {
                break missingId;
            }

            // The cast requires the passed root to be a LinearLayout; another view type throws
            // ClassCastException.
            return new IncludeEvaluateAdviceBinding((LinearLayout) rootView, tvMotionTitle);
        }
        // Turns the integer id into its resource name so the error message reads as a name instead
        // of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
