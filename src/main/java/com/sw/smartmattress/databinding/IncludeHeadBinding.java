/*
 * View binding for the shared page header: a LinearLayout root with a return ImageView, a command
 * TextView and a title TextView. bind checks the three children in order and stops at the first
 * missing one, so the exception names that view even if later ones are also absent.
 */
package com.sw.smartmattress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class IncludeHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeadReturn;

    @NonNull
    public final TextView tvHeadCommand;

    @NonNull
    public final TextView tvHeadTitle;

    private IncludeHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadReturn,
            @NonNull TextView tvHeadCommand, @NonNull TextView tvHeadTitle) {
        this.rootView = rootView;
        this.ivHeadReturn = ivHeadReturn;
        this.tvHeadCommand = tvHeadCommand;
        this.tvHeadTitle = tvHeadTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHeadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup so that after a break it still holds the id that
            // failed; for example, if the return icon exists but the command text does not, the
            // message names tv_head_command.
            id = R.id.iv_head_return;
            ImageView ivHeadReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadReturn == null) {
                break missingId;
            }

            id = R.id.tv_head_command;
            TextView tvHeadCommand = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadCommand == null) {
                break missingId;
            }

            id = R.id.tv_head_title;
            TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new IncludeHeadBinding((LinearLayout) rootView, ivHeadReturn, tvHeadCommand, tvHeadTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
