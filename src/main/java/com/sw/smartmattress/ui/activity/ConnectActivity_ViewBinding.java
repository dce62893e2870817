/*
 * Connects ConnectActivity's view fields and its click handler to views found under a root view,
 * and undoes the link in unbind. The constructor looks up each required view by id, casts it, and
 * stores it on the activity. For the three header views it also keeps the view and attaches a
 * debouncing listener that forwards to target.onViewClicked. unbind clears the activity's fields
 * and then removes those listeners, so it can run only once per binding.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sw.smartmattress.R;

@SuppressWarnings("ALL")
public class ConnectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to mean the bindings are
     * already cleared.
     */
    private ConnectActivity target;

    /**
     * These three views are kept only so unbind can remove the listeners set on them.
     */
    private View headReturnClickView;
    private View headContinueClickView;
    private View headSkipClickView;

    public ConnectActivity_ViewBinding(ConnectActivity target) {
        // The lookup root is the activity's whole decor view, so the layout must already be set; a
        // missing required id fails during construction.
        this(target, target.getWindow().getDecorView());
    }

    public ConnectActivity_ViewBinding(final ConnectActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the id is missing or the
        // view has another type.
        target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_head_return, "field 'mIvHeadReturn' and method 'onViewClicked'");
        target.mIvHeadReturn = Utils.castView(view, R.id.iv_head_return, "field 'mIvHeadReturn'", ImageView.class);
        headReturnClickView = view;
        // The debouncing listener ignores a rapid repeat click, so one tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three header views share one handler, and the activity tells them apart by
                // clickedView's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_head_continue, "field 'mTvHeadContinue' and method 'onViewClicked'");
        target.mTvHeadContinue = Utils.castView(view, R.id.tv_head_continue, "field 'mTvHeadContinue'", TextView.class);
        headContinueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_head_skip, "field 'mTvHeadSkip' and method 'onViewClicked'");
        target.mTvHeadSkip = Utils.castView(view, R.id.tv_head_skip, "field 'mTvHeadSkip'", TextView.class);
        headSkipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handling are only looked up, cast and stored.
        target.mRvDeives = Utils.findRequiredViewAsType(source, R.id.rv_deives, "field 'mRvDeives'", RecyclerView.class);
        target.btnScenes = Utils.findRequiredViewAsType(source, R.id.btn_scenes, "field 'btnScenes'", TextView.class);
        target.btnTask = Utils.findRequiredViewAsType(source, R.id.btn_task, "field 'btnTask'", TextView.class);
    }

    @Override
    public void unbind() {
        ConnectActivity target = this.target;
        // A second unbind fails fast instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHeadTitle = null;
        target.mIvHeadReturn = null;
        target.mTvHeadContinue = null;
        target.mTvHeadSkip = null;
        target.mRvDeives = null;
        target.btnScenes = null;
        target.btnTask = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        headReturnClickView.setOnClickListener(null);
        headReturnClickView = null;
        headContinueClickView.setOnClickListener(null);
        headContinueClickView = null;
        headSkipClickView.setOnClickListener(null);
        headSkipClickView = null;
    }
}
