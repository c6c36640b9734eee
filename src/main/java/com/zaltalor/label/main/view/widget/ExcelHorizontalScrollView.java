package com.zaltalor.label.main.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Scrolls the sheet's cells sideways inside the vertical ScrollView of the preview; a drag that
 * is more vertical than horizontal is left to that ScrollView.
 */
public class ExcelHorizontalScrollView extends HorizontalScrollView {
    private float downX, downY;

    public ExcelHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
