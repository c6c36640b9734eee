/*
 * Builds the text of a serial-number item from its serial part and the item's index, then draws it
 * as a text item. The text is rebuilt in createDefaultItem, draw and setIndex, so mItem.content
 * always holds the number for the current index when it is measured or drawn. init runs before
 * these and fills in any missing serial or text part, so number() and drawTextItem never find them
 * null.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Canvas;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Serial;
import com.lanmelor.templet.core.Text;

/** A serial number (type 9): on page or copy n it shows prefix + (start + (n - 1) * increase) + profix. */
public class SerialItemView extends ItemView {

    public SerialItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public SerialItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
    }

    @Override
    public void init() {
        if (mItem.serial == null) mItem.serial = new Serial();
        if (mItem.text == null) mItem.text = new Text();
    }

    @Override
    public Item createDefaultItem() {
        mItem = new Item();
        mItem.type = 9;
        mItem.serial = new Serial();
        mItem.text = new Text();
        mItem.text.size = defTextSize;
        mItem.left = mTempletView.unit * 2;
        mItem.top = mTempletView.unit * 2;
        // The width is cut so that the item, starting at left, still ends inside the frame.
        mItem.width = Math.min(mTempletView.unit * 20, mTempletView.mFrameWidth - mItem.left);
        mItem.content = number();
        drawTextItem(null, mItem.content);
        return mItem;
    }

    @Override
    public void draw(Canvas canvas) {
        mItem.content = number();
        drawTextItem(canvas, mItem.content);
    }

    private String number() {
        Serial s = mItem.serial;
        long start;
        try {
            // A missing start counts as 0, and so does a start that does not parse as a whole
            // number (for example "12a").
            start = Long.parseLong(s.start == null ? "0" : s.start.trim());
        } catch (NumberFormatException e) {
            start = 0;
        }
        // An index below 1 counts as 1, and the index term is widened to long before the multiply.
        // Example: prefix "A", start "5", increase 2, index 3 gives "A" + (5 + 2 * 2) + profix,
        // that is "A9" followed by profix.
        return (s.prefix == null ? "" : s.prefix) + (start + (long) (Math.max(1, mItem.index) - 1) * s.increase)
                + (s.profix == null ? "" : s.profix);
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        // Keeps content in step with the new index, so getMinWidth measures the number that will
        // actually be drawn.
        mItem.content = number();
    }

    @Override
    public int getMinWidth() {
        return Math.max(10, getMaxCharWith(null, mItem.content));
    }

    @Override
    public boolean onclickTruckIcon(float x, float y) {
        return onClickTruckIcon_ZY(x, y);
    }

    @Override
    public boolean translateForStretch(float x, float y, float dx, float dy) {
        return stretchHorizontal(x, y, dx, dy);
    }
}
