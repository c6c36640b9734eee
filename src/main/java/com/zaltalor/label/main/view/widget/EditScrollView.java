/*
 * A scroll container sized to the screen minus the system bars and an optional menu strip, which
 * routes touches between normal scrolling and externally supplied gesture detectors. On each press
 * it asks the attached TempletView whether the touch, at the current scroll offset, can be
 * clicked. A hit marks the press selected, so onTouchEvent hands its moves to the gesture
 * detector. A second hit within 500 ms makes the double-click listener fire when that window ends.
 * Scroll changes are pushed into the TempletView as its Y offset.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.TempletView;

public class EditScrollView extends ScrollView {
    private static final String TAG = "EditScrollView";
    private int mStatueBarH = 0;
    private int mNavigationBarH = 0;
    private int mMenuH = 0;
    private int mScreenW;
    private int mScreenH;
    private boolean isShowMenu = true;
    private float mY;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    private TempletView templetView;
    /**
     * Created on the constructing thread's looper; runs the 500 ms double-click check.
     */
    private Handler mHandler = new Handler();
    boolean selected = false;

    /**
     * Counts the hits after the first within the current 500 ms window; preTime is the first hit's
     * time, and 0 when no window is open.
     */
    private int clickNum = 0;
    private long preTime = 0;

    //judge whether to double click the edits
    private OnDoubleClickListener  mDoubleListener;


    public EditScrollView(Context context) {
        this(context, null);
    }


    public EditScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenW = dm.widthPixels;
        // Read once at construction and used by onMeasure.
        mScreenH = dm.heightPixels;
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                mStatueBarH = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            // Used only if the lookup throws; a missing resource leaves 0.
            mStatueBarH = 48;
        }

        try {
            mNavigationBarH = getNavigationBarHeight(context);
        } catch (Exception e) {
        }

        mMenuH = context.getResources().getDimensionPixelSize(R.dimen.y300);

    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        // no hardware menu and back keys means the device has a navigation bar
        return !hasMenuKey && !hasBackKey;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns the system height only when the key check above reports no hardware menu and
        // back keys, else 0.
        if (id > 0 && checkDeviceHasNavigationBar(context)) {
            return rs.getDimensionPixelSize(id);
        }
        return 0;
    }

    public void setGestureDetector(GestureDetector gesture) {
        gestureDetector = gesture;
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
    public boolean onTouchEvent(MotionEvent ev) {
        Log.e("qob", "EditScrollView onTouchEvent " + ev.getAction());
        // The scale detector sees every event and must be set before touches arrive; the gesture
        // detector must be set before a selected press.
        scaleGestureDetector.onTouchEvent(ev);

        if (selected) {
            return gestureDetector.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("qob", "EditScrollView dispatchTouchEvent " + ev.getAction());

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (templetView != null && templetView.canClick(ev, mY)) {
                selected = true;
                // a second tap within 500 ms of the first one counts as a double click
                if (clickNum == 0 && preTime == 0) {
                    // Example: hits at 0 and 300 ms make clickNum 1, so the listener fires at 500
                    // ms; a single hit leaves clickNum at 0, and the check only resets.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickNum != 0) {
                                if (mDoubleListener!=null){
                                    mDoubleListener.onDoubleClick();
                                }
                            }
                            clickNum = 0;
                            preTime = 0;
                        }
                    }, 500);
                    preTime = System.currentTimeMillis();
                } else {
                    if (System.currentTimeMillis() - preTime < 500) {
                        clickNum++;
                    } else {
                        // A late hit only closes the window; it does not open a new one.
                        preTime = 0;
                        clickNum = 0;
                    }
                }
            } else {
                if (templetView != null) {
                    // A miss clears the template's selection and the double-click count, so a
                    // pending check will not fire.
                    templetView.unSelecte();
                }
                selected = false;
                clickNum = 0;
                preTime = 0;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Cleared before super.dispatchTouchEvent, so the up event itself goes to ScrollView's
            // handling, not the gesture detector.
            selected = false;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isShowMenu) {
            // Replaces the measured size: a 1080x1920 screen with bars of 63 and 126 px and a 300
            // px menu gives 1080x1431.
            setMeasuredDimension(mScreenW, mScreenH - mStatueBarH - mNavigationBarH - mMenuH);
        } else {
            setMeasuredDimension(mScreenW, mScreenH - mStatueBarH - mNavigationBarH);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The vertical scroll position, also passed to canClick on each press.
        mY = t;
        if (null != templetView) templetView.setMY(mY);
    }

    public void updateHeight(boolean isShowMenu) {
        this.isShowMenu = isShowMenu;
        // Re-runs onMeasure so the new menu state changes the height.
        requestLayout();
    }

    public void setDoubleListener(OnDoubleClickListener clickListener){
        mDoubleListener = clickListener;
    }

    public float getMY() {
        return mY;
    }
}
