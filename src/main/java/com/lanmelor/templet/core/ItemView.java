/*
 * Base for every label element. Subclasses supply the default item, init and draw; this class
 * keeps the shared Item, the size limits, stretch handling, text layout and data paging. Both
 * constructors run init after mItem is set, and the shorter one first calls createDefaultItem.
 * Both methods run before the subclass's own field initialisers, so they must not rely on those
 * fields. A touch is first tested with onclickTruckIcon, which records the grabbed handle in
 * mStretch. Later drag steps go to translateForStretch, which resizes within the min and max
 * limits.
 */
package com.lanmelor.templet.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.util.TempletUtil;
import com.zaltalor.core.Font;

import java.util.ArrayList;
import java.util.List;

/**
 * One element on a TempletView. Not an android View: the TempletView draws it in frame pixels
 * (after turning the canvas by the item's rotation) and hands it touch points in the same,
 * unrotated, coordinates.
 */
public abstract class ItemView {
    /** Font sizes in millimetres, from 八号 (5 pt) to 初号 (42 pt). */
    public static float[] ziTiSizeReal = {1.76f, 1.94f, 2.29f, 2.65f, 3.17f, 3.7f, 4.23f, 4.94f, 5.29f,
            5.64f, 6.35f, 7.76f, 8.47f, 9.17f, 12.7f, 14.8f};

    public Item mItem;
    /** Keep the aspect ratio while stretching. */
    public boolean isDengBiLasheng;
    protected Context mContext;
    protected TempletView mTempletView;
    /**
     * 3.7 mm, the sixth entry of ziTiSizeReal.
     */
    protected float defTextSize = ziTiSizeReal[5];
    /** Handle grabbed by the last touch: 0 none, 1 right (width), 2 bottom (height). */
    private int mStretch;

    public ItemView(Context context, TempletView templetView) {
        mContext = context;
        mTempletView = templetView;
        // The return value replaces mItem even if createDefaultItem also assigned mItem itself.
        mItem = createDefaultItem();
        init();
    }

    public ItemView(Context context, TempletView templetView, Item item) {
        mContext = context;
        mTempletView = templetView;
        mItem = item;
        init();
    }

    public abstract void init();

    public abstract void draw(Canvas canvas);

    public abstract Item createDefaultItem();

    public Item convertToItem() {
        return mItem;
    }

    public Item getmItem() {
        return mItem;
    }

    public Item copyToOld() {
        return mItem.copyOne();
    }

    public String getFileName() { return mItem.fileName; }

    public void setFileName(String fileName) { mItem.fileName = fileName; }

    public String getFilePath() { return mItem.filePath; }

    public void setFilePath(String filePath) { mItem.filePath = filePath; }

    public void setDengBiLasheng(boolean dengBiLasheng) {
        isDengBiLasheng = dengBiLasheng;
    }

    public void setFontType(String fontType) {
        if (mItem.text == null) mItem.text = new Text();
        mItem.text.fontType = fontType;
    }

    public void upWidth() {
        if (mItem.width < getMinWidth()) mItem.width = getMinWidth();
    }

    public void setCodeType(int type) {
        mTempletView.invalidate();
    }

    public void setDatas(String datas) {
        mItem.datas = datas;
    }

    public void setIndexData(String data) {
        mTempletView.invalidate();
    }

    public void setIndex(int index) {
        mItem.index = index;
    }

    public void showNext() {
        mTempletView.invalidate();
    }

    public void showPrev() {
        mTempletView.invalidate();
    }

    public int getTotal() {
        List<String> list = TextUtils.isEmpty(mItem.datas) ? null : convetToListStr(mItem.datas);
        // No data counts as one page; datas of "[]" gives 0.
        return list == null ? 1 : list.size();
    }

    public int getCurrentIndex() {
        return mItem.index;
    }

    public boolean isMultiView() {
        return !TextUtils.isEmpty(mItem.datas);
    }

    public int getMinWidth() {
        // Two units, but never below 10 px.
        return (int) Math.max(10, mTempletView.unit * 2);
    }

    public int getMinHeight() {
        return (int) Math.max(10, mTempletView.unit * 2);
    }

    public int getMaxWidth() {
        // The room to the frame's right edge, never below the minimum, so clamp always gets min ≤
        // max.
        return (int) Math.max(getMinWidth(), mTempletView.mFrameWidth - mItem.left);
    }

    public int getMaxHeight() {
        return (int) Math.max(getMinHeight(), mTempletView.mFrameHeight - mItem.top);
    }

    public void zoomIn() {
        // 10% per step; zoomIn followed by zoomOut restores the size unless a clamp cut in.
        resize(mItem.width * 1.1f, mItem.height * 1.1f);
    }

    public void zoomOut() {
        resize(mItem.width / 1.1f, mItem.height / 1.1f);
    }

    public boolean onclickTruckIcon(float x, float y) {
        // Tests the bottom handle first. A hit there skips the second test, whose miss would
        // otherwise reset mStretch to 0.
        return onClickTruckIcon_SX(x, y) || onClickTruckIcon_ZY(x, y);
    }

    public boolean translateForStretch(float x, float y, float dx, float dy) {
        return stretchXie(x, y, dx, dy);
    }

    /** Whether (x, y) is on one of this item's stretch handles; leaves the grabbed handle as it was. */
    public boolean hasHandle(float x, float y) {
        // Saved and restored because grab writes mStretch even on a miss, which would drop a drag
        // in progress.
        int s = mStretch;
        boolean hit = onclickTruckIcon(x, y);
        mStretch = s;
        return hit;
    }

    protected boolean isPrint() {
        return mTempletView.isPrint();
    }

    /** Millimetres of the label (text sizes) to frame pixels. */
    protected float getTextSizedp(float size) {
        // Pixels per millimetre across the label times size; e.g. a 400 px frame for a 50 mm label
        // makes 3.7 mm text 29.6 px.
        return mTempletView.mFrameWidth / mTempletView.mTemplet.labelWidth * size;
    }

    protected float getmmToHeightdp(float mm) {
        return mTempletView.mFrameHeight / mTempletView.mTemplet.labelHeight * mm;
    }

    public static int getIndexBySize(float size) {
        // Picks the nearest listed size, and on a tie the lower index, since only a strictly
        // smaller distance replaces best; e.g. 3.0 mm is 0.17 from 3.17 and 0.35 from 2.65, so the
        // result is 4.
        int best = 0;
        for (int i = 1; i < ziTiSizeReal.length; i++) {
            if (Math.abs(ziTiSizeReal[i] - size) < Math.abs(ziTiSizeReal[best] - size)) best = i;
        }
        return best;
    }

    protected int getMaxCharWith(Paint paint, String content) {
        Paint p = paint != null ? paint : textPaint(mItem.text);
        float max = 0;
        if (content != null) {
            for (int i = 0; i < content.length(); i++) {
                // Each character is measured on its own; null or empty content gives 0.
                max = Math.max(max, p.measureText(content, i, i + 1));
            }
        }
        return (int) Math.ceil(max);
    }

    protected int getBaseCharWith(Paint paint) {
        Paint p = paint != null ? paint : textPaint(mItem.text);
        return (int) Math.ceil(p.measureText("W"));
    }

    protected List<String> convetToListStr(String datas) {
        if (datas == null) return null;
        return TempletUtil.GSON.fromJson(datas, new TypeToken<ArrayList<String>>() {}.getType());
    }

    protected String convertToStr(List<String> datas) {
        // An empty list is stored as null, so isMultiView reports no data.
        return datas == null || datas.isEmpty() ? null : TempletUtil.GSON.toJson(datas);
    }

    protected boolean onClickTruckIcon_ZY(float x, float y) {
        return grab(x, y, mItem.left + mItem.width, mItem.top + mItem.height / 2, 1);
    }

    protected boolean onClickTruckIcon_SX(float x, float y) {
        return grab(x, y, mItem.left + mItem.width / 2, mItem.top + mItem.height, 2);
    }

    private boolean grab(float x, float y, float hx, float hy, int handle) {
        // 16 dp in screen pixels divided by getScaleBi(), which gives the reach of a handle in
        // frame pixels.
        float r = mContext.getResources().getDisplayMetrics().density * 16 / mTempletView.getScaleBi();
        boolean hit = Math.abs(x - hx) <= r && Math.abs(y - hy) <= r;
        // A miss clears any handle grabbed before.
        mStretch = hit ? handle : 0;
        return hit;
    }

    /** Width follows the right handle. */
    protected boolean stretchHorizontal(float x, float y, float dx, float dy) {
        if (mStretch != 1) return false;
        mItem.width = clamp(mItem.width + dx, getMinWidth(), getMaxWidth());
        return true;
    }

    /** Width follows the right handle, height the bottom one; both when the ratio is kept. */
    protected boolean stretchXie(float x, float y, float dx, float dy) {
        if (mStretch == 0) return false;
        float w = mItem.width, h = mItem.height;
        if (mStretch == 1) {
            w += dx;
            // Height is scaled by the same factor as width; e.g. 100x50 dragged +20 becomes
            // 120x60.
            if (isDengBiLasheng) h = h * w / mItem.width;
        } else {
            h += dy;
            if (isDengBiLasheng) w = w * h / mItem.height;
        }
        resize(w, h);
        return true;
    }

    private void resize(float w, float h) {
        float nw = clamp(w, getMinWidth(), getMaxWidth()), nh = clamp(h, getMinHeight(), getMaxHeight());
        // Each side is clamped on its own first, then the smaller of the two scale factors goes to
        // both; e.g. 100x50 asked to 150x75 with a max height of 60 gives k = min(1.5, 1.2) = 1.2,
        // so 120x60.
        if (isDengBiLasheng && mItem.width > 0 && mItem.height > 0) {
            float k = Math.min(nw / mItem.width, nh / mItem.height);
            nw = mItem.width * k;
            nh = mItem.height * k;
        }
        mItem.width = nw;
        mItem.height = nh;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    /** A paint for text of the given style, sized in frame pixels. */
    protected Paint textPaint(Text t) {
        Paint p = new Paint();
        p.setAntiAlias(false);
        p.setColor(t == null ? 0xFF000000 : t.color);
        p.setTypeface(Font.INSTANCE.getTypeface(mContext, t == null || t.fontType == null ? "" : t.fontType));
        float size = t == null ? defTextSize : t.size;
        p.setTextSize(getTextSizedp(size));
        if (t != null) {
            p.setFakeBoldText(t.B);
            p.setUnderlineText(t.U);
            p.setTextSkewX(t.I ? -0.5f : 0);
            // Paint letter spacing is in ems, so spacing is divided by the text size; e.g. 0.5 at
            // size 3.7 is about 0.135 em. A size of 0 gives no spacing and no division.
            p.setLetterSpacing(t.size != 0 ? t.spacing / t.size : 0);
        }
        return p;
    }

    /**
     * Draws text into a box of the given width starting at (left, top): lines split at "--", each
     * wrapped by characters, aligned by sort (0 left, 1 centre, 2 right), hang millimetres apart.
     * Returns the height taken.
     */
    protected float drawLines(Canvas canvas, Paint paint, String content, float left, float top, float width,
                              int sort, float hang) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineH = fm.descent - fm.ascent, gap = getmmToHeightdp(hang), y = top;
        List<String> lines = new ArrayList<>();
        // A limit of -1 keeps trailing empty parts, so "a--" gives two lines, the second one
        // empty.
        for (String part : (content == null ? "" : content).split("--", -1)) {
            int start = 0;
            do {
                // Math.max(1, …) takes at least one character even when none fits the width, so
                // the loop always moves on; an empty part still yields one empty line.
                int n = part.length() == 0 ? 0 : Math.max(1, paint.breakText(part, start, part.length(), true, width, null));
                lines.add(part.substring(start, start + n));
                start += n;
            } while (start < part.length());
        }
        for (String line : lines) {
            float w = paint.measureText(line);
            float x = sort == 1 ? left + (width - w) / 2 : sort == 2 ? left + width - w : left;
            // y is the top of the line; subtracting the negative ascent moves down to the
            // baseline.
            if (canvas != null) canvas.drawText(line, x, y - fm.ascent, paint);
            y += lineH + gap;
        }
        // Gaps fall only between lines; e.g. 3 lines of 20 px with a 4 px gap take 68 px.
        return lines.size() * lineH + Math.max(0, lines.size() - 1) * gap;
    }

    /** Draws content in the item's text style (canvas null only measures); the item becomes as tall as the text. */
    protected void drawTextItem(Canvas canvas, String content) {
        if (mItem.text == null) mItem.text = new Text();
        // The box width passed in is at least 1, and the resulting height is never below 1.
        mItem.height = Math.max(1, drawLines(canvas, textPaint(mItem.text), content, mItem.left, mItem.top,
                Math.max(1, mItem.width), mItem.text.sort, mItem.text.hang));
    }
}
