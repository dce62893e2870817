/*
 * Binds the statement screen's return icon, title and content views onto a StatementActivity, and
 * routes debounced clicks on the icon to its onClick. unbind undoes all of it and throws if it is
 * called twice.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sw.smartmattress.R;

public class StatementActivity_ViewBinding implements Unbinder {
    private StatementActivity target;

    private View view7f09010c;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set.
     */
    public StatementActivity_ViewBinding(StatementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StatementActivity_ViewBinding(final StatementActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if iv_head_return is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_head_return, "field 'ivHeadReturn' and method 'onClick'");
        target.ivHeadReturn = Utils.castView(view, R.id.iv_head_return, "field 'ivHeadReturn'", ImageView.class);
        view7f09010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick takes no argument, so the clicked view handed to doClick is dropped.
                target.onClick();
            }
        });
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so the second call throws here.
        StatementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadReturn = null;
        target.tvHeadTitle = null;
        target.tvContent = null;

        // Removing the listener drops the captured reference to the activity.
        view7f09010c.setOnClickListener(null);
        view7f09010c = null;
    }
}
