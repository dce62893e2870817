/*
 * A TextView whose content is drawn a quarter turn counter-clockwise instead of horizontally.
 */
package com.sw.smartmattress.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RotateTextView extends AppCompatTextView {

    public RotateTextView(Context context) {
        this(context, null);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Pivot is 50dp from the left edge at half the height; measurement and layout still use
        // the unrotated size.
        canvas.rotate(270, AutoSizeUtils.dp2px(getContext(), 50), getHeight() / 2);
        super.onDraw(canvas);
    }
}
