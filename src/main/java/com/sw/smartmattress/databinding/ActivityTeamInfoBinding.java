/*
 * Wraps the activity_team_info layout, exposing its head include and a single team-info text view.
 * Both inflate methods end in bind, which looks up the two ids in order. It either returns the
 * holder or throws NullPointerException naming the first id not found.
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

public final class ActivityTeamInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeHeadBinding includeHead;

    @NonNull
    public final TextView tvDevelopmentTeamInfo;

    private ActivityTeamInfoBinding(@NonNull LinearLayout rootView,
                                    @NonNull IncludeHeadBinding includeHead, @NonNull TextView tvDevelopmentTeamInfo) {
        this.rootView = rootView;
        this.includeHead = includeHead;
        this.tvDevelopmentTeamInfo = tvDevelopmentTeamInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only to derive the root's layout params. Attachment happens
        // separately below, and when attachToParent is true parent must not be null.
        View root = inflater.inflate(R.layout.activity_team_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamInfoBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // include_head is checked first, so when both views are absent the message names
            // include_head.
            id = R.id.include_head;
            View includeHead = ViewBindings.findChildViewById(rootView, id);
            if (includeHead == null) {
                break missingId;
            }
            IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

            id = R.id.tv_development_team_info;
            TextView tvDevelopmentTeamInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDevelopmentTeamInfo == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; a different root type fails
            // here with ClassCastException rather than with the missing-id message.
            return new ActivityTeamInfoBinding((LinearLayout) rootView, binding_includeHead,
                    tvDevelopmentTeamInfo);
        }
        // id still holds the value set just before the break, so the name matches the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
