/*
 * Binds the comment screen's seven views into a CommentActivity and routes clicks on the return
 * icon and the header command text to its onViewClicked. The two clickable views are remembered in
 * fields. This lets unbind, which must run at most once, remove their listeners after nulling the
 * activity's view fields.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sw.smartmattress.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Held only for unbind; view7f09026e does the same for the header command text.
   */
  private View view7f09010c;

  private View view7f09026e;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head_return, "field 'mIvHeadReturn' and method 'onViewClicked'");
    target.mIvHeadReturn = Utils.castView(view, R.id.iv_head_return, "field 'mIvHeadReturn'", ImageView.class);
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    // A missing id, or a view that is not a TextView, throws here with the quoted field and method
    // names in the message.
    view = Utils.findRequiredView(source, R.id.tv_head_command, "field 'mTvHeadCommand' and method 'onViewClicked'");
    target.mTvHeadCommand = Utils.castView(view, R.id.tv_head_command, "field 'mTvHeadCommand'", TextView.class);
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvEvaluateAdviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_advice_title, "field 'mTvEvaluateAdviceTitle'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvOverallRating = Utils.findRequiredViewAsType(source, R.id.tv_overall_rating, "field 'mTvOverallRating'", TextView.class);
    target.mTvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'mTvReview'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // Guards against a second unbind, whose listener fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadReturn = null;
    target.mTvHeadTitle = null;
    target.mTvHeadCommand = null;
    target.mTvEvaluateAdviceTitle = null;
    target.mTvScore = null;
    target.mTvOverallRating = null;
    target.mTvReview = null;

    // Clearing the listeners breaks the views' hold on target through the anonymous listener
    // classes.
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
  }
}
