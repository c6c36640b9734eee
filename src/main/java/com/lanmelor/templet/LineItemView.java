/*
 * Template item that draws a horizontal line. Its box height follows shape.lineWidth at each draw,
 * and stretching changes only the width.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Shape;

/** A straight line (type 6) across the item's width, shape.lineWidth thick, solid or dashed. */
public class LineItemView extends ItemView {

    public LineItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public LineItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
    }

    @Override
    public void init() {
        // Items loaded without a shape get a default one, so draw can read lineWidth.
        if (mItem.shape == null) mItem.shape = new Shape();
    }

    @Override
    public Item createDefaultItem() {
        Item item = new Item();
        item.type = 6;
        item.shape = new Shape();
        // About 0.3 of a unit thick but never below 1: unit 8 gives round(2.4) = 2.
        item.shape.lineWidth = Math.max(1, Math.round(mTempletView.unit * 0.3f));
        item.left = mTempletView.unit * 2;
        item.top = mTempletView.unit * 2;
        item.width = mTempletView.mFrameWidth / 2;
        item.height = item.shape.lineWidth;
        return item;
    }

    @Override
    public void draw(Canvas canvas) {
        Shape s = mItem.shape;
        // Setting the height from lineWidth on every draw keeps the box as tall as the stroke
        // after the thickness changes.
        mItem.height = Math.max(1, s.lineWidth);
        Paint p = new Paint();
        p.setColor(0xFF000000);
        p.setStrokeWidth(mItem.height);
        // lineType 1 makes dashes three thicknesses long with gaps of two: height 2 gives 6 on, 4
        // off.
        if (s.lineType == 1) p.setPathEffect(new DashPathEffect(new float[]{mItem.height * 3f, mItem.height * 2f}, 0));
        // The stroke is centred on y, so a y half the height below top keeps the whole stroke
        // inside the box.
        float y = mItem.top + mItem.height / 2;
        canvas.drawLine(mItem.left, y, mItem.left + mItem.width, y, p);
    }

    @Override
    public boolean onclickTruckIcon(float x, float y) {
        return onClickTruckIcon_ZY(x, y);
    }

    @Override
    public boolean translateForStretch(float x, float y, float dx, float dy) {
        // Stretching is horizontal only, because thickness comes from lineWidth.
        return stretchHorizontal(x, y, dx, dy);
    }
}
