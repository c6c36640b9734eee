/*
 * Draws an item's outline in opaque black with the shape part's line width, dashed when lineType
 * is 1, and the shape part picks the outline drawn inside the item's box. init makes sure the
 * shape part exists before draw reads it. createDefaultItem sizes a new item from the template
 * view's unit and frame.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Shape;

/** An outlined shape (type 5): rectangle, rounded rectangle, circle or oval, solid or dashed. */
public class ShapeItemView extends ItemView {

    public ShapeItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public ShapeItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
    }

    @Override
    public void init() {
        if (mItem.shape == null) mItem.shape = new Shape();
    }

    @Override
    public Item createDefaultItem() {
        Item item = new Item();
        item.type = 5;
        item.shape = new Shape();
        // The line is about 0.3 of a unit wide, rounded, and never thinner than 1.
        item.shape.lineWidth = Math.max(1, Math.round(mTempletView.unit * 0.3f));
        item.left = mTempletView.unit * 2;
        item.top = mTempletView.unit * 2;
        // The size is capped so that the item, with the same margin on both sides, fits the frame.
        item.width = Math.min(mTempletView.unit * 12, mTempletView.mFrameWidth - item.left * 2);
        item.height = Math.min(mTempletView.unit * 8, mTempletView.mFrameHeight - item.top * 2);
        return item;
    }

    @Override
    public void draw(Canvas canvas) {
        Shape s = mItem.shape;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(0xFF000000);
        p.setStrokeWidth(s.lineWidth);
        // The dashes are three line widths long and the gaps two; a line width of 2 gives 6 on and
        // 4 off.
        if (s.lineType == 1) p.setPathEffect(new DashPathEffect(new float[]{s.lineWidth * 3f, s.lineWidth * 2f}, 0));
        // The stroke is centred on the path, so moving each edge in by half the line width keeps
        // the whole stroke inside the item's bounds.
        float half = s.lineWidth / 2f;
        RectF r = new RectF(mItem.left + half, mItem.top + half, mItem.left + mItem.width - half, mItem.top + mItem.height - half);
        switch (s.shape) {
            case 1:
                // The corner radius is a fifth of the shorter side of the inset box; a 100 x 50
                // box gets a radius of 10.
                float radius = Math.min(r.width(), r.height()) / 5;
                canvas.drawRoundRect(r, radius, radius, p);
                break;
            case 2:
                // The circle's diameter is the shorter side, centred in the box, so on a
                // non-square item it does not reach the longer sides.
                canvas.drawCircle(r.centerX(), r.centerY(), Math.min(r.width(), r.height()) / 2, p);
                break;
            case 3:
                canvas.drawOval(r, p);
                break;
            // Any other code, 0 included, draws a plain rectangle.
            default:
                canvas.drawRect(r, p);
        }
    }
}
