/*
 * Binds the activity_main layout to a FrameLayout, a nested IncludeHeadBinding, and four groups of
 * ImageView, LinearLayout and TextView whose ids share the suffixes mine, real_time_status,
 * single_report and ultiple_statistical. bind looks the views up in a fixed order, builds the
 * header binding from the include_head view as soon as that view is found, and creates the
 * instance only after all fourteen lookups succeed. The first missing id ends the lookup with a
 * NullPointerException carrying that id's resource name. inflate always finishes by calling bind
 * on the inflated root.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only exposed by this class; nothing here adds children to it or reads its contents.
     */
    @NonNull
    public final FrameLayout framelayout;

    /**
     * Built from the include_head view by IncludeHeadBinding.bind, so the views inside the include
     * are reached through it rather than through fields here.
     */
    @NonNull
    public final IncludeHeadBinding includeHead;

    @NonNull
    public final ImageView ivMine;

    @NonNull
    public final ImageView ivRealTimeStatus;

    @NonNull
    public final ImageView ivSingleReport;

    @NonNull
    public final ImageView ivUltipleStatistical;

    @NonNull
    public final LinearLayout llMine;

    @NonNull
    public final LinearLayout llRealTimeStatus;

    @NonNull
    public final LinearLayout llSingleReport;

    @NonNull
    public final LinearLayout llUltipleStatistical;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final TextView tvRealTimeStatus;

    @NonNull
    public final TextView tvSingleReport;

    @NonNull
    public final TextView tvUltipleStatistical;

    /**
     * Private and called only from bind after all fourteen lookups succeeded, so every field holds
     * a checked, non-null view.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout framelayout,
            @NonNull IncludeHeadBinding includeHead, @NonNull ImageView ivMine,
            @NonNull ImageView ivRealTimeStatus, @NonNull ImageView ivSingleReport,
            @NonNull ImageView ivUltipleStatistical, @NonNull LinearLayout llMine,
            @NonNull LinearLayout llRealTimeStatus, @NonNull LinearLayout llSingleReport,
            @NonNull LinearLayout llUltipleStatistical, @NonNull TextView tvMine,
            @NonNull TextView tvRealTimeStatus, @NonNull TextView tvSingleReport,
            @NonNull TextView tvUltipleStatistical) {
        this.rootView = rootView;
        this.framelayout = framelayout;
        this.includeHead = includeHead;
        this.ivMine = ivMine;
        this.ivRealTimeStatus = ivRealTimeStatus;
        this.ivSingleReport = ivSingleReport;
        this.ivUltipleStatistical = ivUltipleStatistical;
        this.llMine = llMine;
        this.llRealTimeStatus = llRealTimeStatus;
        this.llSingleReport = llSingleReport;
        this.llUltipleStatistical = llUltipleStatistical;
        this.tvMine = tvMine;
        this.tvRealTimeStatus = tvRealTimeStatus;
        this.tvSingleReport = tvSingleReport;
        this.tvUltipleStatistical = tvUltipleStatistical;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters; passing false keeps the return value as the
        // layout's root, which bind requires.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attachment, so a missing view throws even though the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * The view passed in must be a LinearLayout and must contain all fourteen ids below it; the
     * first failure decides which exception is thrown.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.framelayout;
            // findChildViewById searches below rootView and returns null on no match; the
            // assignment casts the result to FrameLayout.
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.include_head;
            // Fetched as a plain View because only the include's root is needed to build the
            // nested binding.
            View includeHead = ViewBindings.findChildViewById(rootView, id);
            if (includeHead == null) {
                break missingId;
            }
            // The nested bind checks the views inside the include and can throw its own exception
            // before iv_mine and the later ids are checked.
            IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

            id = R.id.iv_mine;
            ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
            if (ivMine == null) {
                break missingId;
            }

            id = R.id.iv_real_time_status;
            ImageView ivRealTimeStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivRealTimeStatus == null) {
                break missingId;
            }

            id = R.id.iv_single_report;
            ImageView ivSingleReport = ViewBindings.findChildViewById(rootView, id);
            if (ivSingleReport == null) {
                break missingId;
            }

            id = R.id.iv_ultiple_statistical;
            ImageView ivUltipleStatistical = ViewBindings.findChildViewById(rootView, id);
            if (ivUltipleStatistical == null) {
                break missingId;
            }

            id = R.id.ll_mine;
            LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
            if (llMine == null) {
                break missingId;
            }

            id = R.id.ll_real_time_status;
            LinearLayout llRealTimeStatus = ViewBindings.findChildViewById(rootView, id);
            if (llRealTimeStatus == null) {
                break missingId;
            }

            id = R.id.ll_single_report;
            LinearLayout llSingleReport = ViewBindings.findChildViewById(rootView, id);
            if (llSingleReport == null) {
                break missingId;
            }

            id = R.id.ll_ultiple_statistical;
            LinearLayout llUltipleStatistical = ViewBindings.findChildViewById(rootView, id);
            if (llUltipleStatistical == null) {
                break missingId;
            }

            id = R.id.tv_mine;
            TextView tvMine = ViewBindings.findChildViewById(rootView, id);
            if (tvMine == null) {
                break missingId;
            }

            id = R.id.tv_real_time_status;
            TextView tvRealTimeStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRealTimeStatus == null) {
                break missingId;
            }

            id = R.id.tv_single_report;
            TextView tvSingleReport = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleReport == null) {
                break missingId;
            }

            id = R.id.tv_ultiple_statistical;
            TextView tvUltipleStatistical = ViewBindings.findChildViewById(rootView, id);
            if (tvUltipleStatistical == null) {
                break missingId;
            }

            // The fourteen views follow the constructor's parameter order; the ImageView,
            // LinearLayout and TextView runs each repeat one type four times, so a swap inside a
            // run would still compile.
            return new ActivityMainBinding((LinearLayout) rootView, framelayout, binding_includeHead,
                    ivMine, ivRealTimeStatus, ivSingleReport, ivUltipleStatistical, llMine,
                    llRealTimeStatus, llSingleReport, llUltipleStatistical, tvMine,
                    tvRealTimeStatus, tvSingleReport, tvUltipleStatistical);
        }
        // id holds the last value assigned before the break; for example, a layout lacking ll_mine
        // and tv_mine reports only ll_mine, because its check comes first.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name, which takes the form
        // package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
