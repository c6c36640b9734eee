/*
 * Draws the item's content as a 2-D code picture built with ZXing, in the format chosen by
 * barcode.codeType. draw caches the bitmap under a key made of the content, codeType and
 * whole-pixel size, so encoding runs again only when one of those changes. When encoding fails or
 * the content is empty, the screen shows a crossed grey box and printing shows nothing. When the
 * item holds a JSON data list, the paging methods clamp the 1-based index to the list, and
 * showPage copies that entry into content. Stretching keeps width and height in proportion.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** A 2-D code (type 2): barcode.codeType 0 QR, 1 DATA MATRIX, 2 PDF417, 3 AZTEC. */
public class TwoBarcodeItemView extends ItemView {
    /**
     * Indexed by barcode.codeType; format() uses entry 0 for any type outside this array.
     */
    private static final BarcodeFormat[] FORMATS = {BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};
    private final Paint mPaint = new Paint();
    /**
     * The last encoded picture and the key it was made for; draw changes both together.
     */
    private Bitmap mBitmap;
    private String mKey;

    public TwoBarcodeItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public TwoBarcodeItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
        // A loaded item with data shows the entry of its stored page before its first draw.
        showPage();
    }

    @Override
    public void init() {
        setDengBiLasheng(true);
    }

    @Override
    public Item createDefaultItem() {
        Item item = new Item();
        item.type = 2;
        item.left = mTempletView.unit * 2;
        item.top = mTempletView.unit * 2;
        // A square 15 units a side, but no taller than the frame less two units above and below;
        // e.g. unit 8 in a 100 px frame gives min(68, 120) = 68.
        item.width = item.height = Math.min(mTempletView.mFrameHeight - mTempletView.unit * 4, mTempletView.unit * 15);
        item.content = mContext.getString(R.string.defalt_onebarcode_content);
        item.barcode.codeType = 0;
        return item;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF box = new RectF(mItem.left, mItem.top, mItem.left + mItem.width, mItem.top + mItem.height);
        // Casting to int lets sub-pixel stretches reuse the cached bitmap; e.g. widths 100.3 and
        // 100.8 both give 100.
        String key = mItem.content + '|' + mItem.barcode.codeType + '|' + (int) mItem.width + 'x' + (int) mItem.height;
        if (!key.equals(mKey)) {
            // The key is stored before encoding, so content that fails is not encoded again each
            // frame, only after the key changes.
            mKey = key;
            try {
                // Sizes below 1 are raised to 1, so the requested size is never zero or negative.
                mBitmap = createTowDCode(mItem.content, format(), Math.max(1, (int) mItem.width), Math.max(1, (int) mItem.height));
            } catch (WriterException | IllegalArgumentException e) {
                mBitmap = null;
            }
        }
        if (mBitmap != null) {
            // A null source rect scales the whole bitmap into the box, so a matrix larger than the
            // item is shrunk to fit.
            canvas.drawBitmap(mBitmap, null, box, mPaint);
        } else if (!isPrint()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.GRAY);
            canvas.drawRect(box, mPaint);
            canvas.drawLine(box.left, box.top, box.right, box.bottom, mPaint);
            canvas.drawLine(box.left, box.bottom, box.right, box.top, mPaint);
        }
    }

    private BarcodeFormat format() {
        int t = mItem.barcode.codeType;
        return FORMATS[t >= 0 && t < FORMATS.length ? t : 0];
    }

    /** A black on white picture of the content in that 2-D format, at least width x height. */
    public static Bitmap createTowDCode(String content, BarcodeFormat format, int width, int height) throws WriterException {
        // Empty content becomes a WriterException, so callers treat it like any other encoding
        // failure.
        if (TextUtils.isEmpty(content)) throw new WriterException("empty content");
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // With no margin the modules reach the bitmap's edges, so the item's box is the code
        // itself.
        hints.put(EncodeHintType.MARGIN, 0);
        if (format == BarcodeFormat.QR_CODE) hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        // w and h are read back from the matrix and not taken from the request, since the matrix
        // can be larger than the size asked for.
        BitMatrix m = new MultiFormatWriter().encode(content, format, width, height, hints);
        int w = m.getWidth(), h = m.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Row-major fill, one opaque ARGB pixel per matrix cell.
            for (int x = 0; x < w; x++) pixels[y * w + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    @Override
    public void setCodeType(int type) {
        // Stored before the redraw that super requests, so the next draw sees a new key and
        // rebuilds the bitmap.
        mItem.barcode.codeType = type;
        super.setCodeType(type);
    }

    @Override
    public void setDatas(String datas) {
        super.setDatas(datas);
        // New data always starts on its first page.
        mItem.index = 1;
        showPage();
    }

    @Override
    public void setIndex(int index) {
        // Clamped to 1..getTotal(); e.g. with 3 entries, 0 becomes 1 and 5 becomes 3. With no data
        // getTotal is 1, so the index stays 1.
        super.setIndex(Math.max(1, Math.min(index, getTotal())));
        showPage();
    }

    @Override
    public void showNext() {
        // At the last page the clamp in setIndex keeps the index there, with no wrap to page 1.
        setIndex(mItem.index + 1);
        super.showNext();
    }

    @Override
    public void showPrev() {
        setIndex(mItem.index - 1);
        super.showPrev();
    }

    @Override
    public void setIndexData(String data) {
        // Replaces the current page's entry in the stored JSON and shows it; with no data, or an
        // index outside the list, only the redraw in super happens.
        List<String> list = TextUtils.isEmpty(mItem.datas) ? null : convetToListStr(mItem.datas);
        if (list != null && mItem.index >= 1 && mItem.index <= list.size()) {
            list.set(mItem.index - 1, data);
            mItem.datas = convertToStr(list);
            showPage();
        }
        super.setIndexData(data);
    }

    /** Shows the data entry of the current page as the content. */
    private void showPage() {
        List<String> list = TextUtils.isEmpty(mItem.datas) ? null : convetToListStr(mItem.datas);
        // Clamps the index again, so a stored index outside the list shows the nearer end; e.g.
        // index 7 with 4 entries shows entry 4. With no data, content keeps its value.
        if (list != null && !list.isEmpty()) mItem.content = list.get(Math.min(Math.max(1, mItem.index), list.size()) - 1);
    }
}
