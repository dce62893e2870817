/*
 * Binds ExplanationActivity's three view fields to their layout ids and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if an id is missing or the view has a different type.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.sw.smartmattress.R;

public class ExplanationActivity_ViewBinding implements Unbinder {
  private ExplanationActivity target;

  public ExplanationActivity_ViewBinding(ExplanationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExplanationActivity_ViewBinding(ExplanationActivity target, View source) {
    this.target = target;

    target.mIvHeadReturn = Utils.findRequiredViewAsType(source, R.id.iv_head_return, "field 'mIvHeadReturn'", ImageView.class);
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    target.pdf = Utils.findRequiredViewAsType(source, R.id.wv, "field 'pdf'", PDFView.class);
  }

  @Override
  public void unbind() {
    ExplanationActivity target = this.target;
    // The target is cleared before the fields, so a second call to unbind fails here rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadReturn = null;
    target.mTvHeadTitle = null;
    target.pdf = null;
  }
}
