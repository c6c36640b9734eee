/*
 * Shows a stored date and time as text. timeText builds the string from the item's ITime fields
 * and its date and time formats. drawTextItem then lays the string out in the item's text style
 * and sets the item's height to the height of that text. The content is rebuilt on every draw, so
 * a change to the time or the formats shows on the next frame. The item stretches only sideways,
 * from its right handle.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Text;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** A date and time (type 8), shown in its date and time formats. */
public class TimeItemView extends ItemView {

    public TimeItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public TimeItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
    }

    @Override
    public void init() {
        // timeText reads mItem.time with no null check, so a loaded item that lacks its time or
        // text part gets a fresh one here before anything draws.
        if (mItem.time == null) mItem.time = new ITime();
        if (mItem.text == null) mItem.text = new Text();
    }

    @Override
    public Item createDefaultItem() {
        mItem = new Item();
        mItem.type = 8;
        mItem.time = new ITime();
        mItem.text = new Text();
        mItem.text.size = defTextSize;
        // Places the new item two units in from the frame's top-left corner.
        mItem.left = mTempletView.unit * 2;
        mItem.top = mTempletView.unit * 2;
        mItem.content = timeText();
        // Width is the measured text plus one pixel, capped at the room left to the frame's right
        // edge; e.g. text 120 px wide at left 20 in a 100 px frame gives min(121, 80) = 80.
        mItem.width = Math.min(textPaint(mItem.text).measureText(mItem.content) + 1, mTempletView.mFrameWidth - mItem.left);
        // A null canvas only measures, which sets mItem.height to the height of the laid-out text.
        drawTextItem(null, mItem.content);
        return mItem;
    }

    @Override
    public void draw(Canvas canvas) {
        mItem.content = timeText();
        drawTextItem(canvas, mItem.content);
    }

    /** The date part, then the time part, each in its format ("" leaves the part out). */
    private String timeText() {
        ITime t = mItem.time;
        Calendar c = Calendar.getInstance();
        // ITime.month is 0-based, which is what Calendar.set expects.
        c.set(t.year, t.month, t.day, t.hour, t.minute, t.second);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(t.dateFormat)) sb.append(new SimpleDateFormat(t.dateFormat, Locale.getDefault()).format(c.getTime()));
        if (!TextUtils.isEmpty(t.timeFormat)) {
            // The space goes in only when both parts are present; with both formats empty the
            // result is "".
            if (sb.length() > 0) sb.append(' ');
            sb.append(new SimpleDateFormat(t.timeFormat, Locale.getDefault()).format(c.getTime()));
        }
        return sb.toString();
    }

    @Override
    public int getMinWidth() {
        // Never below 10 px or the widest single character, so character wrapping can always fit
        // at least one character per line.
        return Math.max(10, getMaxCharWith(null, mItem.content));
    }

    @Override
    public boolean onclickTruckIcon(float x, float y) {
        return onClickTruckIcon_ZY(x, y);
    }

    @Override
    public boolean translateForStretch(float x, float y, float dx, float dy) {
        // Only width follows the drag, because drawTextItem sets the height from the wrapped text.
        return stretchHorizontal(x, y, dx, dy);
    }
}
