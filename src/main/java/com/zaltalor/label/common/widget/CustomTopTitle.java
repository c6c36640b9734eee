/*
 * Title bar that reads its look from the top_title XML attributes, inflates layout_top_title into
 * itself, and forwards taps on the back and tool areas to optional listeners. Every constructor
 * ends in the three-argument one, which reads the attributes into fields before building the views
 * because addViews uses those fields. The editable attribute chooses between a fixed title and a
 * search EditText.
 */
package com.zaltalor.label.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltalor.label.R;

/**
 * 标题栏
 */
public class CustomTopTitle extends RelativeLayout {
    private LinearLayout mBackRl;
    private TextView  mTitle;
    private LinearLayout mToolRl;
    /**********
     * 设置属性************
     **********************/
    /**
     * 是否可以编辑
     */
    private boolean editAble;
    private CharSequence titleText;
    private Drawable backIcon;
    private Drawable toolIcon;
    /**
     * Title text size already in pixels.
     */
    private float titleSize;
    private boolean showBackIcon;
    private boolean showToolIcon;
    private EditText mSearch;
    private OnBackClickListener onBackClickListener;
    private OnToolClickListener onToolClickListener;

    public CustomTopTitle(Context context) {
        this(context,null);
    }

    public CustomTopTitle(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomTopTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs);
        addViews(context);
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        // Values are read by fixed index into R.styleable.top_title, so the indices must match the
        // positions in that generated array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.top_title);
        // The three flags default to false, so a bare title bar hides both icon areas and shows a
        // plain title.
        editAble = typedArray.getBoolean(1,false);
        showBackIcon = typedArray.getBoolean(2,false);
        showToolIcon = typedArray.getBoolean(3,false);
        backIcon = typedArray.getDrawable(0);
        toolIcon = typedArray.getDrawable(6);
        titleText = typedArray.getText(4);
        // Defaults to 18 sp converted to pixels, e.g. 54 px at a scaled density of 3.0; a set
        // value is also returned in pixels.
        titleSize = typedArray.getDimensionPixelSize(5, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics()));
        // Must come after the last read, since recycle hands the array back for reuse.
        typedArray.recycle();
    }

    private void addViews(final Context context) {
        // Inflated without a parent, so the layout params come from the addView call below.
        View view = View.inflate(context, R.layout.layout_top_title,null);
        mBackRl = view.findViewById(R.id.common_title_back);
        mTitle = view.findViewById(R.id.common_title_text);
        mSearch = view.findViewById(R.id.common_title_search);
        mToolRl = view.findViewById(R.id.common_title_tool);
        ImageView mToolIv = view.findViewById(R.id.common_title_tool_iv);
        // INVISIBLE keeps each hidden icon area's space in the layout.
        mBackRl.setVisibility(showBackIcon?VISIBLE:INVISIBLE);
        mToolRl.setVisibility(showToolIcon?VISIBLE:INVISIBLE);
        mTitle.setVisibility(editAble ?GONE:VISIBLE);
        mSearch.setVisibility(editAble ?VISIBLE:GONE);
        // Given in pixels because titleSize is already converted; a plain setTextSize would treat
        // it as sp and scale it again.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTitle.setText(titleText);
        mToolIv.setImageDrawable(toolIcon);
        mBackRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are checked at tap time, so they can be set at any point after
                // construction, or never.
                if (onBackClickListener!=null) {
                    onBackClickListener.OnBackClick();
                }
            }
        });
        mToolRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onToolClickListener!=null) {
                    onToolClickListener.OnToolClick();
                }
            }
        });
        // Fills the bar's width and takes the height of the inflated content.
        addView(view,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setOnToolClickListener(OnToolClickListener onToolClickListener) {
        this.onToolClickListener = onToolClickListener;
    }

    public interface OnBackClickListener{
        void OnBackClick();
    }

    public interface OnToolClickListener{
        void OnToolClick();
    }

}
