package com.zaltalor.label.main.view.activity.newedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.zaltalor.label.main.view.widget.CommonViewData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical wheel picker: the entry in the middle row is the current one. Dragging or flinging
 * scrolls the wheel, which then settles on the nearest entry.
 */
public class LMEasyPickerView extends View {
    private static final int VISIBLE_COUNT = 5;

    private final List<CommonViewData> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight;
    private final float textSize;
    private VelocityTracker velocityTracker;
    private OnScrollChangedListener onScrollChangedListener;
    private int curIndex;
    /** Scroll position in px; entry i sits in the middle row at i * itemHeight. */
    private int pos;
    private float lastY;
    private boolean settling;

    public LMEasyPickerView(Context context) {
        this(context, null);
    }

    public LMEasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LMEasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        itemHeight = (int) (textSize * 2.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
    }

    public void setDataList(String[] data) {
        setDataList(Arrays.asList(data));
    }

    public void setDataList(List<String> data) {
        List<CommonViewData> list = new ArrayList<>();
        for (String s : data) {
            list.add(new CommonViewData(s, s));
        }
        setCommonDataList(list);
    }

    public void setCommonDataList(List<CommonViewData> data) {
        dataList.clear();
        dataList.addAll(data);
        setCurIndex(curIndex);
    }

    public void setCurIndex(int index) {
        scroller.forceFinished(true);
        settling = false;
        curIndex = Math.max(0, Math.min(index, dataList.size() - 1));
        pos = curIndex * itemHeight;
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : itemHeight * VISIBLE_COUNT;
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(2);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        for (int i = 0; i < dataList.size(); i++) {
            float dy = i * itemHeight - pos;
            if (Math.abs(dy) > centerY + itemHeight) {
                continue;
            }
            // Entries shrink and fade with their distance from the middle row.
            float f = Math.max(0f, 1f - Math.abs(dy) / (itemHeight * (VISIBLE_COUNT / 2f + 1)));
            paint.setTextSize(textSize * (0.8f + 0.2f * f));
            paint.setColor(i == curIndex ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * (0.3f + 0.7f * f)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(dataList.get(i).getTitle(), centerX, centerY + dy - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveTo(pos - (int) (event.getY() - lastY));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                scroller.fling(0, pos, 0, -(int) velocityTracker.getYVelocity(), 0, 0, 0, maxPos());
                velocityTracker.recycle();
                velocityTracker = null;
                settling = true;
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrY());
            invalidate();
        } else if (settling) {
            int target = curIndex * itemHeight;
            if (pos != target) {
                scroller.startScroll(0, pos, 0, target - pos, 150);
                invalidate();
            } else {
                settling = false;
                if (onScrollChangedListener != null) {
                    onScrollChangedListener.onScrollFinished(curIndex, dataList.get(curIndex));
                }
            }
        }
    }

    private int maxPos() {
        return Math.max(0, (dataList.size() - 1) * itemHeight);
    }

    private void moveTo(int newPos) {
        pos = Math.max(0, Math.min(newPos, maxPos()));
        int index = Math.round(pos / (float) itemHeight);
        if (index != curIndex) {
            curIndex = index;
            if (onScrollChangedListener != null) {
                onScrollChangedListener.onScrollChanged(curIndex, dataList.get(curIndex));
            }
        }
        invalidate();
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex, CommonViewData item);

        void onScrollFinished(int curIndex, CommonViewData item);
    }
}
