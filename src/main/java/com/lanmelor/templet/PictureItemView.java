/*
 * Draws a picture or frame item on the template. setPicture sets the item's kind and sizes its
 * box, and draw then loads the content lazily. The decoded picture is cached under its path and
 * binaryValue, so later draws skip decoding. When nothing can be drawn, a grey outline marks the
 * box while editing but not in print.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Logo;
import com.zaltalor.core.Picture;

/**
 * A picture (type 11: a picture file, such as one from the gallery or a downloaded icon) or a
 * frame (type 7: a bundled drawable, named by logo.name, that borders the label). A picture is
 * printed in black and white at logo.binaryValue.
 */
public class PictureItemView extends ItemView {
    private Bitmap mBitmap;
    /**
     * Path and binaryValue of the cached bitmap; a change in either one forces a reload.
     */
    private String mKey;

    public PictureItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public PictureItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
    }

    @Override
    public void init() {
        if (mItem.logo == null) mItem.logo = new Logo();
    }

    @Override
    public Item createDefaultItem() {
        Item item = new Item();
        item.type = 11;
        item.logo = new Logo();
        item.left = mTempletView.unit * 2;
        item.top = mTempletView.unit * 2;
        // A square 10 units wide, made smaller when needed so equal margins of item.top fit above
        // and below.
        item.width = item.height = Math.min(mTempletView.unit * 10, mTempletView.mFrameHeight - item.top * 2);
        return item;
    }

    /** Shows this picture or frame; a frame covers the label, a picture fits in it with its proportions. */
    public void setPicture(int type, String name, String networkPath) {
        mItem.type = type;
        mItem.logo.name = name;
        mItem.logo.networkPath = networkPath;
        float fw = mTempletView.mFrameWidth, fh = mTempletView.mFrameHeight;
        if (type == 7) {
            mItem.left = mItem.top = 0;
            mItem.width = fw;
            mItem.height = fh;
            return;
        }
        // Only the bounds are read here; no pixels are decoded.
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(name, o);
        // An unreadable file leaves the box at its previous size.
        if (o.outWidth > 0 && o.outHeight > 0) {
            // Fits within the frame minus equal margins and keeps the proportions. A 400 x 200
            // picture in a 300 x 240 frame with margins of 16 gives k = min(268/400, 208/200) =
            // 0.67, so 268 x 134.
            float k = Math.min((fw - mItem.left * 2) / o.outWidth, (fh - mItem.top * 2) / o.outHeight);
            mItem.width = o.outWidth * k;
            mItem.height = o.outHeight * k;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        RectF box = new RectF(mItem.left, mItem.top, mItem.left + mItem.width, mItem.top + mItem.height);
        Logo logo = mItem.logo;
        if (mItem.type == 7) {
            // A null or unknown name gives id 0 and falls through to the outline.
            int id = logo.name == null ? 0 : mContext.getResources().getIdentifier(logo.name, "drawable", mContext.getPackageName());
            Drawable d = id == 0 ? null : mContext.getResources().getDrawable(id, null);
            if (d != null) {
                d.setBounds((int) box.left, (int) box.top, (int) box.right, (int) box.bottom);
                d.draw(canvas);
                return;
            }
        } else {
            // Changing either the file or the black-and-white level invalidates the cached bitmap.
            String key = logo.name + '|' + logo.binaryValue;
            if (!key.equals(mKey)) {
                mKey = key;
                // Decoding is limited by the frame width, at least 1 px.
                mBitmap = load(logo.name, Math.max(1, (int) mTempletView.mFrameWidth));
                // A binaryValue of 0 or below keeps the picture in colour.
                if (mBitmap != null && logo.binaryValue > 0) mBitmap = Picture.INSTANCE.generateGreyBitmap(mBitmap, logo.binaryValue);
            }
            if (mBitmap != null) {
                canvas.drawBitmap(mBitmap, null, box, new Paint(Paint.FILTER_BITMAP_FLAG));
                return;
            }
        }
        // The outline only marks an empty box while editing; printed output leaves it blank.
        if (!isPrint()) {
            Paint p = new Paint();
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Color.GRAY);
            canvas.drawRect(box, p);
        }
    }

    /** The picture file, decoded at no more than about maxSize pixels across. */
    private static Bitmap load(String path, int maxSize) {
        // A null path, and a file decodeFile cannot read, both give null, which draw turns into
        // the outline.
        if (path == null) return null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (o.outWidth / (o.inSampleSize * 2) >= maxSize) o.inSampleSize *= 2;
        return BitmapFactory.decodeFile(path, o);
    }
}
