/*
 * A FrameLayout that handles touches on a label template view and records each edit of a selected
 * item as an operation. dispatchTouchEvent sees every event first: it keeps the selected flag up
 * to date, and on a tap over empty space it clears the selection and tells the single-click
 * listener. onTouchEvent sends two-finger events to the scale detector and all other events to the
 * gesture detector. On touch down it saves a copy of the selected item, and on touch up it
 * compares that copy with the live item. The template view and both detectors come in through
 * setters, and any that is null is skipped.
 */
package com.zaltalor.label.main.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyCharacterMap;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.zaltalor.label.main.view.listener.LMOnSingeClickListener;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.util.LMOperationInfo;

public class LMMyFrameLayout extends FrameLayout {
    /**
     * Copy of the selected item as it was when the touch began, or the start item of a
     * multi-selection move; onTouchEvent compares it with currSelectItemView's live item on
     * ACTION_UP.
     */
    private Item item;
    private ItemView currSelectItemView;
    private TempletView templetView;
    private Handler mHandler = new Handler();
    private LMOnSingeClickListener lmOnSingeClickListener;

    private int mScreenW;//屏幕宽
    private int mScreenH;//屏幕高
    private int mStatueBarH = 0;
    private int mNavigationBarH = 0;
    private int mMenuH = 0;
    private float mY;
    private boolean isShowMenu = true;

    public void setLmOnSingeClickListener(LMOnSingeClickListener lmOnSingeClickListener) {
        this.lmOnSingeClickListener = lmOnSingeClickListener;
    }

    public LMMyFrameLayout(Context context) {
        this(context, null);
    }

    public LMMyFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LMMyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Screen size is read once, from the display metrics available at construction.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenW = dm.widthPixels;
        mScreenH = dm.heightPixels;
    }

    /**
     * 判断当前设备是否有底部虚拟按键
     *
     * @param activity
     * @return
     */
    public static boolean checkDeviceHasNavigationBar(Context activity) {
        // Returns true only when the device reports neither a permanent menu key nor a hardware
        // back key, so a device with either key counts as having no on-screen bar.
        boolean hasPermanentMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
        // 4 == KeyEvent.KEYCODE_BACK
        boolean deviceHasKey = KeyCharacterMap.deviceHasKey(4);
        return !hasPermanentMenuKey && !deviceHasKey;
    }


    /**
     * 获取虚拟按键的高度
     *
     * @param activity
     * @return
     */
    public static int getNavigationBarHeight(Context activity) {
        Resources res = activity.getResources();
        // getIdentifier returns 0 when the system dimen is missing, so the height falls back to 0
        // in that case and also when the device check finds no bar.
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 && checkDeviceHasNavigationBar(activity) ? res.getDimensionPixelSize(resourceId) : 0;
    }


    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;

    public void setGestureDetector(GestureDetector gesture) {
        this.gestureDetector = gesture;
    }

    public void setScaleGestureDetector(ScaleGestureDetector gestureDetector) {
        this.scaleGestureDetector = gestureDetector;
    }

    public void setTempletView(TempletView templetView) {
        this.templetView = templetView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //缩放
        if (event.getPointerCount() == 2) {
            if (this.scaleGestureDetector != null) {
                this.scaleGestureDetector.onTouchEvent(event);
            }
            // Returns true even without a scale detector, so the rest of the pinch keeps coming to
            // this view.
            return true;
        }

        if (this.gestureDetector != null) {
            this.gestureDetector.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A down on a clickable spot saves the selected view's item through copyToOld; a down
            // elsewhere clears both fields, so the matching ACTION_UP records nothing.
            if (templetView != null && templetView.canClick(event, mY)) {
                currSelectItemView = templetView.getSelectedView();
                if (currSelectItemView != null) {
                    Item itemOld = currSelectItemView.copyToOld();
                    item = itemOld;
                }
            }else {
                currSelectItemView = null;
                item = null;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && templetView != null) {
            // In multi-selection the baseline is the template's multi-move start item, read again
            // on every move, and not the copy taken on down.
            if (!templetView.isSingleSelection()) {//如果多选的时候
                currSelectItemView = templetView.getSelectedView();
                item = templetView.getNotSingleMoveItemViewStartItem();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP && templetView != null) {
            // 抬起时若选中项有变动，记录一次操作
            if (item != null && currSelectItemView != null) {
                // Change is detected by comparing toString output. Example: if a drag changes the
                // item so its string differs from the saved copy's, a new operation holding the
                // view and its pre-touch item is added; equal strings add nothing.
                if (item.toString().equals(currSelectItemView.getmItem().toString())) {
                    Log.e("liu", "没有任何变动，不做处理");
                } else {
                    Log.e("liu", "变动了，需要处理");
                    templetView.getLmOperationUtil().addNewOperation(new LMOperationInfo(currSelectItemView, item));
                }
            }
            // The multi-move start item is cleared after each lift, so the next gesture starts
            // from a fresh baseline.
            if (!templetView.isSingleSelection()) {
                templetView.clearNotSingleMoveItemViewStartItem();
            }
        }
        // Consumes every event that reaches it, so the moves and the lift of the same gesture keep
        // arriving here.
        return true;
    }

    /**
     * Reports the flag set in dispatchTouchEvent: true from a down on a clickable spot until the
     * next up.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    boolean selected = false;
    private int clickNum = 0;
    private long preTime = 0;

    public void updateHeight(boolean isShowMenu) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before children and onTouchEvent see the event. A down that canClick rejects
        // clears the selection. It then calls onDanClick if it left multi-selection, and
        // onDanSingeClick otherwise.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (templetView != null && templetView.canClick(ev, mY)) {
                selected = true;
            } else if (templetView != null) {
                templetView.unSelecte();
                if (!templetView.isSingleSelection()) { //假如多选的状态下点击了空白处，那么直接变成单选状态
                    templetView.setSingleSelection(true);
                    if (lmOnSingeClickListener != null) {
                        lmOnSingeClickListener.onDanClick();
                    }
                } else {
                    if (lmOnSingeClickListener != null) {
                        lmOnSingeClickListener.onDanSingeClick();
                    }
                }
                selected = false;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {

        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Lifting always clears the flag and turns off needShowRele on the template.
            selected = false;
            if (templetView != null) {
                templetView.setNeedShowRele(false);
            }
        }
        // Always passes the event on, so normal dispatch to children and onTouchEvent still
        // happens.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    private OnDoubleClickListener mDoubleListener;

    public void setDoubleListener(OnDoubleClickListener clickListener) {
        mDoubleListener = clickListener;
    }

    /**
     * Exposes the value passed to canClick with each down event.
     */
    public float getMY() {
        return mY;
    }
}
