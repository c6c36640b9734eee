/*
 * Draws a string vertically, one character at a time, in columns filled top to bottom and right to
 * left inside the measured view. The setters write size, color, bold, underline, italic skew and
 * typeface into one shared Paint. onMeasure records the view size. onDraw takes the largest
 * character bounds as a uniform cell, works out how many rows and columns fit, and places each
 * character according to cententType. None of the setters call invalidate, so the caller must
 * request a redraw after changing them.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class LMShuTextView extends View {

    /**
     * Stays 0 until setSize is called, while the paint itself starts at text size 100.
     */
    public int size;
    public int color = Color.BLACK;
    public String fontType;
    public boolean B;
    public boolean I;
    public boolean U;
    /**
     * 0 centres the block of used columns, 1 pushes it to the grid's left edge, and 2 starts at
     * the rightmost grid column. Any other value draws every character at x 1.
     */
    public int cententType = 0;
    public String text;
    Context context;

    private float viewHeight;
    private float viewWidth;

    private Paint mTextPaint = null;

    public LMShuTextView(Context context) {
        super(context);
        this.context = context;
        mTextPaint = crateDaultTextPaint();


    }

    public LMShuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mTextPaint = crateDaultTextPaint();
    }

    public int getCententType() {
        return cententType;
    }

    public void setCententType(int cententType) {
        this.cententType = cententType;

    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        this.mTextPaint.setTextSize(size);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        this.mTextPaint.setColor(color);

    }

    public boolean isB() {
        return B;
    }

    public void setB(boolean b) {
        this.B = b;
        this.mTextPaint.setFakeBoldText(b);
    }

    public boolean isU() {
        return U;
    }

    public void setU(boolean u) {
        this.U = u;
        this.mTextPaint.setUnderlineText(u);
    }

    public boolean isI() {
        return I;
    }

    public void setI(boolean i) {

        this.I = i;

        if (i) {

            mTextPaint.setTextSkewX(-0.5f);
        } else {
            mTextPaint.setTextSkewX(0);
        }

    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("liu", "onDraw");

        if (TextUtils.isEmpty(text)) {

            return;
        }

        //先计算出每个字的最大宽度和高度
        int[] maxwh = getMaxWh();

        // Adds one pixel of spacing per cell and keeps the cell at least 1 pixel even when every
        // character has empty bounds.
        maxwh[0]++;
        maxwh[1]++;
        Log.e("liu", "maxwh=" + maxwh[0] + "   maxh=" + maxwh[1]);


        int maxw = maxwh[0];
        int maxh = maxwh[1];

        //计算出一共有多少列和多少行
        int lieShu = (int) (viewWidth / maxw);

        int hangShu = (int) (viewHeight / maxh);
        // At least one row and one column are kept, so i / hangShu and i % hangShu stay defined
        // even when a cell is larger than the view.
        lieShu = lieShu < 1 ? 1 : lieShu;
        hangShu = hangShu < 1 ? 1 : hangShu;

        // Leftover width is used only for centring. Leftover height is never used, so unused
        // vertical space stays below the last row.
        float hengYu = viewWidth - (lieShu * maxw);
        float shangxiaYu = viewHeight - (hangShu * maxh);

        Log.e("liu", "hengYu=" + hengYu + "  shangxiaYu= " + shangxiaYu);
        Log.e("liu", "lieShu=" + lieShu + "  hangShu= " + hangShu);


        int i = 0;
        for (i = 0; i < text.length(); i++) {


            String curch = text.charAt(i) + "";
            Rect r = new Rect();

            mTextPaint.getTextBounds(curch, 0, curch.length(), r);
            float x = 1;
            // y is the baseline at the bottom of the character's cell. Characters fill a column
            // downward, then move one column left, and any beyond lieShu * hangShu land left of
            // the view's edge.
            float y = maxh + ((i % hangShu) * maxh);

            // Counts the unused columns: lieShu minus ceil(length / hangShu). Example: a 300x400
            // view with 50x60 cells gives 6 columns and 6 rows, and 8 characters use 2 columns, so
            // this is 4.
            int duoyuliushu = lieShu - ((text.length() / hangShu) + (text.length() % hangShu > 0 ? 1 : 0));


            switch (cententType) {
                case 0://居中
                    duoyuliushu = duoyuliushu < 0 ? 0 : duoyuliushu;
                     // Continuing the example with a 40-pixel-wide first character: x = 6*50 - 25
                     // - 20 + (0 - 100) = 155, and the seventh character moves one cell left to
                     // 105. The integer halvings drop any odd pixel.
                     x = ((lieShu - (i / hangShu)) * maxw) - (maxw / 2) - (r.width() / 2) + ((hengYu / 2) - (duoyuliushu * maxw / 2));


                    break;
                case 1:
                    duoyuliushu = duoyuliushu < 0 ? 0 : duoyuliushu;
                     // Shifting by every unused column puts the last used column in the grid's
                     // leftmost slot.
                     x = ((lieShu - (i / hangShu)) * maxw) - (maxw / 2) - (r.width() / 2) - (duoyuliushu * maxw);


                    break;
                case 2:
                    x = ((lieShu - (i / hangShu)) * maxw) - (maxw / 2) - (r.width() / 2);


                    break;
                default:
                    break;
            }


            canvas.drawText(curch, x, y, mTextPaint);
        }


    }

    /**
     * 获取字数组中的字的最大宽度和高度
     */
    private int[] getMaxWh() {
        // Measures each character with the current paint, so style setters must run before the
        // draw for the cell to reflect them. This runs on every draw.
        int[] xy = new int[2];
        int i = 0;
        for (i = 0; i < text.length(); i++) {

            Rect r = new Rect();

            mTextPaint.getTextBounds(text, i, i + 1, r);
            Log.e("liu", "rew=" + r.width() + "  H=" + r.height());
            if (xy[0] < r.width()) {
                xy[0] = r.width();
            }

            if (xy[1] < r.height()) {
                xy[1] = r.height();
            }
        }
        return xy;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored only here. Before the first measure both are 0, so the grid clamps to one row and
        // one column.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        Log.e("liu", "vh=" + viewHeight + "    vw=" + viewWidth);


    }

    public void setFontType(String path) {

        // A null path resets the typeface but leaves the previous fontType value in place.
        if (path == null) {
            mTextPaint.setTypeface(Typeface.DEFAULT);
            return;
        }
        this.fontType = path;

        if (mTextPaint != null) {
            if (path != null) {
                Typeface typeface;
                // Paths starting with "fonts" load from the app's assets. Other paths load from
                // the file system and fall back to the default typeface if loading throws.
                if (fontType.startsWith("fonts")) {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontType);
                } else {
                    try {
                        typeface = Typeface.createFromFile(fontType);
                    } catch (Exception e) {
                        typeface = Typeface.DEFAULT;
                        e.printStackTrace();
                    }
                }

                mTextPaint.setTypeface(typeface);

            } else {
                mTextPaint.setTypeface(Typeface.DEFAULT);

            }
        }


    }

    private Paint crateDaultTextPaint() {
        Paint mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(color);
        mTextPaint.setUnderlineText(U);
        mTextPaint.setFakeBoldText(B);
        mTextPaint.setTextSize(100);
        if (I) {

            mTextPaint.setTextSkewX(-0.5f);
        } else {
            mTextPaint.setTextSkewX(0);
        }
        Typeface typeface;
        if (fontType != null) {
            if (fontType.startsWith("fonts")) {
                typeface = Typeface.createFromAsset(context.getAssets(), fontType);
            } else {
                try {
                    typeface = Typeface.createFromFile(fontType);
                } catch (Exception e) {
                    typeface = Typeface.DEFAULT;
                    e.printStackTrace();
                }
            }
            mTextPaint.setTypeface(typeface);

        } else {
            mTextPaint.setTypeface(Typeface.DEFAULT);

        }
        return mTextPaint;
    }
}
