/*
 * Turns strings into Android bitmaps of QR codes and 1-D barcodes. A ZXing-style writer produces a
 * BitMatrix, and each set module is painted black into an ARGB pixel array copied into a Bitmap.
 * The QR path can put a logo, scaled to a fifth of the code's width, in the centre. The EAN-13 and
 * EAN-8 paths check or append the check digit, draw the human-readable digits into boxes whose
 * coordinates the writer leaves on the matrix, and then crop the quiet zone with cropBitmap. The
 * Item-based overloads size the image from the item's dimensions times the scale factors, and for
 * other formats add the content as a text band through showContent.
 */
package com.lanmelor.templet.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing1.BarcodeFormat;
import com.google.zxing1.EncodeHintType;
import com.google.zxing1.MultiFormatWriter;
import com.google.zxing1.WriterException;
import com.google.zxing1.common.BitMatrix;
import com.google.zxing1.oned.EAN13Writer;
import com.google.zxing1.oned.EAN8Writer;
import com.google.zxing1.qrcode.QRCodeWriter;
import com.google.zxing1.qrcode.decoder.ErrorCorrectionLevel;
import com.zaltalor.core.CacheUtil;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state and every method is static, so a result depends only on the arguments, apart from
 * the overload that shrinks the item's text size.
 */
public class EncodingUtils {

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     */
    public static Bitmap createQRCode(String url, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            // Null or empty input returns null before any encoding work is done.
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }

            Map<EncodeHintType, Object> hst = new HashMap<>();
            // UTF-8 lets non-ASCII text such as Chinese be encoded. Level H is the highest QR
            // error correction, which keeps the code readable when the logo covers its centre.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hst);
            // The size comes from the request rather than from the matrix, so each requested pixel
            // maps to one matrix cell read by get(x, y).
            int width = widthPix;
            int height = heightPix;
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // The index y * width + x lays the array out row by row, which is the
                        // layout setPixels expects with a stride of width. Modules are opaque
                        // black and gaps are opaque white.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            // The logo step runs only when a logo is given; otherwise the plain code is returned.
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // getEnclosingRectangle returns left, top, width and height of the set modules. The copy
        // below shifts that region to the origin, which strips the surrounding quiet zone.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth - 1; i++) {
            for (int j = 0; j < resHeight - 1; j++) {
                try {
                    // Reads with the rectangle's left and top as an offset. Any read error is
                    // printed and that cell stays clear.
                    if (matrix.get(i + rec[0], j + rec[1]))
                        resMatrix.set(i, j);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return resMatrix;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // A null QR image gives null, and a null logo returns the QR image unchanged.
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        // 获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // A zero-sized QR image yields null, while a zero-sized logo leaves the QR image as it is.
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }


        // logo大小为二维码整体大小的1/5
        float scaleFactor = srcWidth * 1.0F / 5 / logoWidth;
        // The logo is scaled to one fifth of the QR width. For example, a 500 px code and a 200 px
        // logo give 500 / 5 / 200 = 0.5, so the logo is drawn 100 px wide.
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);

        try {

            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            canvas.save();
            // The scale pivots on the image centre and the logo is placed centred at its unscaled
            // size. Shrinking about the centre therefore keeps it centred.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

            // restore undoes the scale after the logo is drawn, leaving the canvas in its saved
            // state.
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure makes the whole result null rather than returning a partial
            // image.
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }

    /**
     * Writer failures are not caught here and reach the caller. Empty contents return null.
     */
    public static Bitmap createBarcode(String contents, int desiredWidth, int desiredHeight, BarcodeFormat format) throws Exception {
        if (TextUtils.isEmpty(contents)) {
            return null;
        }

        BitMatrix matrix;

        Map<EncodeHintType, Object> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        MultiFormatWriter writer = new MultiFormatWriter();
        matrix = writer.encode(contents, format, desiredWidth, desiredHeight, hst);

        // 二维矩阵转为一维像素数组,也就是一直横着排了
        int width = matrix.getWidth();
        // The width is taken from the matrix because a 1-D writer can return a wider matrix than
        // requested, while the height stays the requested one.
        int height = desiredHeight;
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                } else {
                    // 0x00ffffff has zero alpha, so the spaces between bars are transparent rather
                    // than white.
                    pixels[y * width + x] = 0x00ffffff;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;
    }

    /**
     * Checks or completes an EAN-13 or EAN-8 code, encodes it, draws the digits under the bars
     * with the caller's paint, and crops the result. A wrong length or a wrong check digit throws
     * WriterException. A non-digit character throws from Integer.parseInt. Any format other than
     * EAN_13 takes the EAN-8 branch.
     */
    public static Bitmap createBarcodeForEN13AndEN8(String content14, Paint paint, int desiredWidthPix, int desiredHeightPix, int txtSizedp, BarcodeFormat format, ItemView itemV) throws Exception {
        BitMatrix matrix = null;
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(content14)) {
            return null;
        }
        Map<EncodeHintType, Object> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // The writer receives the text band height as a string: the given text size plus 7.
        hst.put(EncodeHintType.TEXT_HEIGHT, "" + (txtSizedp + 7));
        if (format == BarcodeFormat.EAN_13) {
            hst.put(EncodeHintType.MARGIN, "12");
        }
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // s12 keeps the code that is drawn as text. It is the input if that already has a check
        // digit, otherwise the input with the computed check digit appended.
        String s12 = content14;
        if (BarcodeFormat.EAN_13 == format) {
            hst.put(EncodeHintType.MARGIN, "12");
            EAN13Writer writer = new EAN13Writer();
            // EAN-13 accepts 12 digits, which get a check digit appended, or 13 digits, whose last
            // digit is verified.
            if (content14.length() > 13 || content14.length() < 12) {
                throw new WriterException("Not correct format for ean13");
            }
            // For 13 digits the last one must equal the checksum of the first 12. For example,
            // 4006381333931 passes because the digits of 400638133393 sum to 89 with weights
            // 1,3,…, and 90 - 89 = 1.
            if (content14.length() == 13) {
                int lastNum = Integer.parseInt(content14.substring(content14.length() - 1));
                int sumNum = Integer.parseInt(EncodingUtils.createEan13Sum(content14.substring(0, content14.length() - 1)));
                if (sumNum != lastNum) {
                    throw new WriterException("The last num is not correct for ean13");
                }
            } else {
                s12 = generateEAN(content14);
            }
            matrix = writer.encode(s12, format, desiredWidthPix, desiredHeightPix, hst);
        } else {
            EAN8Writer writer = new EAN8Writer();
            // EAN-8 accepts 7 digits, which get a check digit appended, or 8 digits, whose last
            // digit is verified against createEan8Sum of the first 7.
            if (content14.length() > 8 || content14.length() < 7) {
                throw new WriterException("Not correct format for ean8");
            }
            if (content14.length() == 8) {
                int lastNum = Integer.parseInt(content14.substring(content14.length() - 1));
                int sumNum = Integer.parseInt(EncodingUtils.createEan8Sum(content14.substring(0, content14.length() - 1)));
                if (sumNum != lastNum) {
                    throw new WriterException("The last num is not correct for ean8");
                }
            } else {
                s12 = generateEAN(content14);
            }
            matrix = writer.encode(s12, format, desiredWidthPix, desiredHeightPix, hst);
        }

        Log.e("liu", "itemwidthPix=" + desiredWidthPix
                + "    heightPix=" + desiredHeightPix);

        // The width comes from the matrix, which is how many columns the writer produced. The
        // height stays the requested height.
        int width = matrix.getWidth();
        int height = desiredHeightPix;
        Log.e("liu", "生成的宽=" + width + "    生成的高=" + matrix.getHeight());
        int[] pixels = new int[width * height];
        // 第一列出现黑色条纹的横坐标，用于裁剪左侧空白
        int startHei = 0;
        // Columns are scanned outermost, so the first black pixel seen lies in the leftmost column
        // that has a bar. startHei records that column's x for the crop below.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                    if (startHei == 0) {
                        startHei = x;
                    }
                } else {
                    // Gaps are transparent, as in the plain barcode method.
                    pixels[y * width + x] = 0x00ffffff;
                }
            }
        }

        Log.e("liu", "    bitMatrix.startL=" + matrix.startL);
        Log.e("liu", "    bitMatrix.moddleL=" + matrix.moddleL);
        Log.e("liu", "    bitMatrix.endB=" + matrix.endR);

        // EAN-13 text comes in three groups: the first digit left of the bars, digits 2–7 and
        // digits 8–13. Each group is centred in the box the matrix reports for it. The small minus
        // offsets pull the boxes up or left by a few pixels.
        if (format == BarcodeFormat.EAN_13) {
            bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            bitmap = drawText2(bitmap, paint, s12.substring(0, 1), matrix.startL - 2, matrix.startT, matrix.startR - 4, matrix.startB - 2);
            bitmap = drawText2(bitmap, paint, s12.substring(1, 7), matrix.moddleL, matrix.moddleT, matrix.moddleR, matrix.moddleB - 2);
            bitmap = drawText2(bitmap, paint, s12.substring(7), matrix.endL, matrix.endT, matrix.endR, matrix.endB - 2);
        } else {
            bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // EAN-8 text comes in two groups of four digits, placed in the middle and end boxes of
            // the matrix.
            bitmap = drawText2(bitmap, paint, s12.substring(0, 4), matrix.moddleL, matrix.moddleT, matrix.moddleR, matrix.moddleB);
            bitmap = drawText2(bitmap, paint, s12.substring(4), matrix.endL, matrix.endT, matrix.endR, matrix.endB);
        }
        // For EAN-13 only the rightmost startHei columns are cut, so the digit drawn left of the
        // bars is kept. EAN-8 loses startHei columns on both sides.
        bitmap = cropBitmap(bitmap, startHei, !(format == BarcodeFormat.EAN_13));
        return bitmap;
    }

    /**
     * Appends an EAN-13 check digit to the first 12 characters. Even positions are weighted 1 and
     * odd positions 3, and the result is 10 minus the sum's last digit, with 10 mapped to 0. For
     * example, 400638133393 gives 89, so the check digit is 1.
     */
    private static String Ean13Creat(String str) {
        int[] DigitOfBarCode = new int[12];
        for (int i = 0; i < 12; i++) {
            // Subtracting 48, the code of '0', turns an ASCII digit into its value.
            DigitOfBarCode[i] = str.charAt(i) - 48;
        }
        int iCheckSum = 0;
        int iBarCodeData_Odds = (DigitOfBarCode[0]) + (DigitOfBarCode[2]) +
                (DigitOfBarCode[4]) + (DigitOfBarCode[6]) +
                (DigitOfBarCode[8]) + (DigitOfBarCode[10]);

        int iBarCodeData_Evens = (DigitOfBarCode[1]) + (DigitOfBarCode[3]) +
                (DigitOfBarCode[5]) + (DigitOfBarCode[7]) +
                (DigitOfBarCode[9]) + (DigitOfBarCode[11]);
        int result = iBarCodeData_Odds + 3 * iBarCodeData_Evens;
        iCheckSum = 10 - result % 10;
        if (iCheckSum == 10) {
            iCheckSum = 0;
        }
        return str + iCheckSum;
    }

    /**
     * Returns the EAN-8 check digit of the first 7 characters. Positions 0, 2, 4 and 6 are
     * weighted 3 and positions 1, 3 and 5 are weighted 1. For example, 5512345 gives 14 * 3 + 11 =
     * 53, so the check digit is 10 - 3 = 7.
     */
    public static String createEan8Sum(String ss) {
        // The result is discarded. The call only makes a non-numeric or over-long string throw
        // NumberFormatException before the digits are read.
        Integer.parseInt(ss);
        int[] DigitOfBarCode = new int[7];
        for (int i = 0; i < 7; i++) {
            DigitOfBarCode[i] = ss.charAt(i) - 48;
        }
        int iCheckSum = 0;
        int iBarCodeData_Odds = DigitOfBarCode[0] + DigitOfBarCode[2] + DigitOfBarCode[4] + DigitOfBarCode[6];
        int iBarCodeData_Evens = DigitOfBarCode[1] + DigitOfBarCode[3] + DigitOfBarCode[5];
        int result = iBarCodeData_Evens + iBarCodeData_Odds * 3;
        iCheckSum = 10 - (result) % 10;
        // A sum already divisible by 10 would give 10, which is mapped to the single digit 0.
        if (iCheckSum == 10) {
            iCheckSum = 0;
        }
        return String.valueOf(iCheckSum);
    }

    /**
     * A 12-character code gets an EAN-13 check digit and a 7-character code gets an EAN-8 check
     * digit. Any other length, including a complete 13- or 8-digit code, is returned unchanged.
     */
    public static String generateEAN(String code) throws Exception {

        if (code.length() == 12) { // 如果是12位数字，那么生成EAN13码
            code = code + createEan13Sum(code);
        } else if (code.length() == 7) { // 如果是7位数字，那么生成EAN8码
            code = code + createEan8Sum(code);
        }

        return code;
    }

    /**
     * Pairs of characters are read with weights 1 and 3, stepping by two while a pair remains.
     * With an odd length the last character is left out.
     */
    public static String createEan13Sum(String sss) {
        int iSum = 0;
        int iSum1 = 0;
        int iSum2 = 0;
        int iNum;
        for (iNum = 0; iNum < sss.length() - 1; ) {
            iSum1 += Integer.parseInt(sss.substring(iNum, iNum + 1));
            iNum++;
            iSum2 += Integer.parseInt(sss.substring(iNum, iNum + 1));
            iNum++;
        }
        iSum = iSum2 * 3 + iSum1;
        int iJ = 0;
        // This rounds the sum up to the next multiple of 10 and subtracts it, so the result is
        // always 0–9. For example, a sum of 89 gives 90 - 89 = 1, and a sum of 90 gives 0.
        iJ = (iSum + 9) / 10;
        iJ = iJ * 10;
        iNum = iJ - iSum;
        return String.valueOf(iNum);
    }

    private static Bitmap cropBitmap(Bitmap bitmap, int margin, boolean free) {
        // For example, with width 300 and margin 20, free (EAN-8) keeps x 20 to 280 at width 260.
        // Otherwise it keeps x 0 to 280 at width 280, cutting only the right side.
        int w = bitmap.getWidth() - (free ? (margin * 2) : margin); // 裁剪后所剩余的宽度
        int h = bitmap.getHeight();
        int retX = (free ? margin : 0);
        int retY = 0; // y坐标
        // The null matrix copies the region without scaling. The height is unchanged.
        return Bitmap.createBitmap(bitmap, retX, retY, w, h, null, false);
    }

    private static Bitmap drawText(Bitmap bitmap, Paint mPaint, String text, int l, int t, int r, int b, boolean zoom) {
        Canvas mCanvas = new Canvas(bitmap);
        Rect bounds = new Rect(l, t, r, b);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // This baseline centres the font's full line box vertically in the box. For example, with
        // t = 100, b = 140, top = -30 and bottom = 8, the baseline is 120 - 19 + 30 = 131, so the
        // text spans 101 to 139 around centre 120.
        float baseline = bounds.centerY() - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
        Rect rect1 = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect1);
        float measuredWidth = rect1.width();
        // scale stretches the text horizontally to fill the box exactly. For example, a 60 px box
        // and text measuring 40 px give 1.5.
        float scale = (r - l) / measuredWidth;
        if (zoom) {
            //修改字符的位置
            mCanvas.save();
            // The pivot at (l, t) keeps the text's left edge on the box's left edge while it is
            // stretched.
            mCanvas.scale(zoom ? scale : 1.0f, 1.0f, l, t);
            mCanvas.drawText(text, l, baseline, mPaint);
            mCanvas.restore();
        } else {
            // Without zoom, the tight text width is centred between l and r at natural size.
            mCanvas.drawText(text, (l + r) / 2 - measuredWidth / 2, baseline, mPaint);
        }
        if (!bitmap.isRecycled()) {
            bitmap.isRecycled();
        }
        return bitmap;
    }

    /**
     * Draws text centred in the box at its natural size with no scaling, using the same baseline
     * centring as drawText. It draws onto the given bitmap and returns that same bitmap.
     */
    private static Bitmap drawText2(Bitmap bitmap, Paint mPaint, String text, int l, int t, int r, int b) {
        Canvas mCanvas = new Canvas(bitmap);
        Rect bounds = new Rect(l, t, r, b);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float baseline = bounds.centerY() - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
        Rect rect1 = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect1);
        float measuredWidth = rect1.width();
        mCanvas.drawText(text, (l + r) / 2 - measuredWidth / 2, baseline, mPaint);

        if (!bitmap.isRecycled()) {
            bitmap.isRecycled();
        }
        return bitmap;
    }

    /**
     * Behaves the same as drawText: it stretches the text to the box width when zoom is set and
     * centres it otherwise.
     */
    private static Bitmap drawText1(Bitmap bitmap, Paint mPaint, String text, int l, int t, int r, int b, boolean zoom) {
        Canvas mCanvas = new Canvas(bitmap);
        Rect bounds = new Rect(l, t, r, b);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float baseline = bounds.centerY() - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;

        Rect rect1 = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect1);
        float measuredWidth = rect1.width();
        float scale = (r - l) / measuredWidth;
        if (zoom) {
            //修改字符的位置
            mCanvas.save();
            mCanvas.scale(zoom ? scale : 1.0f, 1.0f, l, t);
            mCanvas.drawText(text, l, baseline, mPaint);
            mCanvas.restore();
        } else {
            mCanvas.drawText(text, (l + r) / 2 - measuredWidth / 2, baseline, mPaint);
        }
        if (!bitmap.isRecycled()) {
            bitmap.isRecycled();
        }
        return bitmap;
    }


    /**
     * Builds a barcode sized to an item. The paint uses the default font from CacheUtil, and the
     * text size is txtSizedp scaled by the width factor. EAN codes get their check digit
     * recomputed and their digits drawn under the bars. Other formats can get the content added as
     * a text band. Any exception yields null.
     */
    public static Bitmap createBarcode(Context context, String content14, Item item, float itemWidthChange, float itemHeightChange, float txtSizedp, BarcodeFormat format) {
        if (TextUtils.isEmpty(content14)) {
            return null;
        }
        Map<EncodeHintType, Object> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        if (format == BarcodeFormat.EAN_13) {
            hst.put(EncodeHintType.MARGIN, "12");
        }
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        MultiFormatWriter writer = new MultiFormatWriter();

        Paint mPaint = new Paint();
        // Antialiasing and dithering are off, so the digits are drawn with hard, unblended pixel
        // edges.
        mPaint.setAntiAlias(false);
        mPaint.setDither(false);
        Typeface font = Typeface.createFromFile(CacheUtil.INSTANCE.getDefaultFontPath());
        mPaint.setTypeface(font);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(txtSizedp * itemWidthChange);
        mPaint.setColor(item.text.color);


        // The target pixel size is the item's size times the scale factors. For example, an item
        // 200 wide with a factor of 1.5 gives 300 px.
        int widthPix = (int) ((item.width) * itemWidthChange);
        int heightPix = (int) ((item.height) * itemHeightChange);

        // getTextHeight can lower item.text.size and the paint's size until the item's content
        // fits. The paint used for drawing below is therefore the shrunk one.
        float textHeight = getTextHeight(mPaint, item, txtSizedp);
        Log.e("liu", "textHeight=" + textHeight + " txtSizedp=" + txtSizedp + "  getTextHeight: " + getTextHeight(mPaint, item, txtSizedp));
        if (BarcodeFormat.EAN_13 == format || BarcodeFormat.EAN_8 == format) {
            hst.put(EncodeHintType.TEXT_HEIGHT, "" + ((int) textHeight + 7));//文字的高度
        } else if (item.barcode.textLocation == 2 || item.barcode.textLocation == 0) {//底部朝下
            // For other formats with text above or below, the bars give up the text height so that
            // bars plus text fit the item. For example, with height 100, factor 1.5 and text
            // height 30, the bars get 150 - 30 = 120 px.
            heightPix = (int) ((item.height) * itemHeightChange - textHeight);//底部朝上文字的高度
        }


        try {
            BitMatrix bitMatrix;
            String s12 = content14;
            // The writers get 12 or 7 digits with no check digit, while the text drawn later comes
            // from s12. s12 is then rebuilt from those digits, so the printed check digit is the
            // computed one.
            if (BarcodeFormat.EAN_13 == format || BarcodeFormat.EAN_8 == format) {
                s12 = generateEAN(content14);
                if (format == BarcodeFormat.EAN_13) {
                    hst.put(EncodeHintType.MARGIN, "12");
                    EAN13Writer writer1 = new EAN13Writer();
                    String s13 = s12.substring(0, 12);
                    s12 = generateEAN(s13);
                    Log.e("liu", "ean13 ss=" + s13);
                    bitMatrix = writer1.encode(s13, format, widthPix, heightPix, hst);
                } else {
                    EAN8Writer writer1 = new EAN8Writer();
                    String s8 = s12.substring(0, 7);
                    s12 = generateEAN(s8);
                    Log.e("liu", "ean8 ss=" + s8);
                    bitMatrix = writer1.encode(s8, format, widthPix, heightPix, hst);
                }
            } else {
                bitMatrix = writer.encode(content14, format, widthPix, heightPix, hst);
            }
            int width = bitMatrix.getWidth();
            int height = heightPix;
            int[] pixels = new int[width * height];

            int startHei = 0;
            // EAN codes are scanned column by column to find the first bar column for the crop.
            // Other formats are scanned row by row and need no crop.
            if (BarcodeFormat.EAN_13 == format || BarcodeFormat.EAN_8 == format) {
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                            if (startHei == 0) {
                                startHei = x;
                            }
                        } else {
                            pixels[y * width + x] = 0x00ffffff;
                        }
                    }
                }
                Log.e("liu", "startHei=" + startHei);
            } else {
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0x00ffffff;
                        }
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            if (format == BarcodeFormat.EAN_13) {
                TLog.e("LEILEI-->", "bitMatrix.startL = " + bitMatrix.startL + "  bitMatrix.startT = " + bitMatrix.startT);
                TLog.e("LEILEI-->", "bitMatrix.startR = " + bitMatrix.startR + "  bitMatrix.startB = " + bitMatrix.startB);
                if ("1".equals(s12.substring(0, 1))) {
                    bitmap = drawText2(bitmap, mPaint, s12.substring(0, 1), bitMatrix.startL - 2, bitMatrix.startT, bitMatrix.startR - 4, bitMatrix.startB - 2);
                } else {
                    bitmap = drawText2(bitmap, mPaint, s12.substring(0, 1), bitMatrix.startL - 2, bitMatrix.startT, bitMatrix.startR - 4, bitMatrix.startB - 2);
                }
                bitmap = drawText2(bitmap, mPaint, s12.substring(1, 7), bitMatrix.moddleL, bitMatrix.moddleT, bitMatrix.moddleR, bitMatrix.moddleB - 2);
                bitmap = drawText2(bitmap, mPaint, s12.substring(7), bitMatrix.endL, bitMatrix.endT, bitMatrix.endR, bitMatrix.endB - 2);

            } else if (format == BarcodeFormat.EAN_8) {
                bitmap = drawText2(bitmap, mPaint, s12.substring(0, 4), bitMatrix.moddleL, bitMatrix.moddleT, bitMatrix.moddleR, bitMatrix.moddleB);
                bitmap = drawText2(bitmap, mPaint, s12.substring(4), bitMatrix.endL, bitMatrix.endT, bitMatrix.endR, bitMatrix.endB);
            }
            // A barcode narrower than the item is stretched to the item width. With filtering off,
            // bars keep hard edges.
            if ((int) ((item.width) * itemWidthChange) > bitmap.getWidth()) {
                Log.e("liu", "createScaledBitmap..");
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) ((item.width) * itemWidthChange), heightPix, false);//图片比成产的都小，扩展到标签宽度
            }
            if (BarcodeFormat.EAN_13 == format || BarcodeFormat.EAN_8 == format) {
                // EAN codes return here after cropping, so they never get the extra text band
                // because their digits are already drawn.
                bitmap = cropBitmap(bitmap, startHei, !(format == BarcodeFormat.EAN_13));
                return bitmap;
            } else if ((int) ((item.width) * itemWidthChange) > bitmap.getWidth()) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) ((item.width) * itemWidthChange), heightPix, false);//图片比成产的都小，扩展到标签宽度
            }

            // Location 2 puts the text below the bars and 0 puts it above. Other values leave the
            // image as it is.
            if (item.barcode.textLocation == 2 || item.barcode.textLocation == 0) {
                bitmap = showContent(bitmap, content14, mPaint, item.barcode.textLocation);
            }

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Builds a barcode sized to an item with a plain black antialiased paint and no check-digit
     * handling. For EAN-13 the content must have at least 13 characters, and for EAN-8 at least 8,
     * or the substring calls throw. Only WriterException is caught here.
     */
    public static Bitmap createBarcode(String content14, Item item, float itemWidthChange, float itemHeightChange, BarcodeFormat format) {
        if (TextUtils.isEmpty(content14)) {
            return null;
        }
        Map<EncodeHintType, Object> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        if (format == BarcodeFormat.EAN_13) {
            // EAN-13 gets a margin hint of 20 here, compared with 12 in the other EAN paths.
            hst.put(EncodeHintType.MARGIN, "20");
        }
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);


        MultiFormatWriter writer = new MultiFormatWriter();


        Paint mPaint = new Paint();
        mPaint.setColor(0xFF000000);
        mPaint.setAntiAlias(true);
        mPaint.setFakeBoldText(false);
        mPaint.setTextSize(item.text.size * itemWidthChange);


        int widthPix = (int) ((item.width) * itemWidthChange);
        int heightPix = (int) ((item.height) * itemHeightChange);

        float textHeight = getTextHeight(mPaint);
        if (BarcodeFormat.EAN_13 == format || BarcodeFormat.EAN_8 == format) {
            hst.put(EncodeHintType.TEXT_HEIGHT, "" + (int) textHeight);//文字的高度
        } else if (item.barcode.textLocation == 2 || item.barcode.textLocation == 0) {//底部朝下
            // Non-EAN bars lose the text height so that the text band added later keeps the total
            // within the item's height.
            heightPix = (int) ((item.height) * itemHeightChange - textHeight);//底部朝上文字的高度
        }

        try {
            BitMatrix bitMatrix = writer.encode(content14, format, widthPix, heightPix, hst);
            int width = bitMatrix.getWidth();
            int height = heightPix;
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        // Gaps are opaque white in this overload, not transparent.
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);


            if (format == BarcodeFormat.EAN_13) {
                TLog.e("LEILEI-->", "bitMatrix.startL = " + bitMatrix.startL + "  bitMatrix.startT = " + bitMatrix.startT);
                TLog.e("LEILEI-->", "bitMatrix.startR = " + bitMatrix.startR + "  bitMatrix.startB = " + bitMatrix.startB);
                // zoom is true, so each digit group is stretched horizontally to fill its box
                // width.
                bitmap = drawText(bitmap, mPaint, content14.substring(0, 1), bitMatrix.startL, bitMatrix.startT, bitMatrix.startR, bitMatrix.startB, true);
                bitmap = drawText(bitmap, mPaint, content14.substring(1, 7), bitMatrix.moddleL, bitMatrix.moddleT, bitMatrix.moddleR, bitMatrix.moddleB, true);
                bitmap = drawText(bitmap, mPaint, content14.substring(7, 13), bitMatrix.endL, bitMatrix.endT, bitMatrix.endR, bitMatrix.endB, true);
            } else if (format == BarcodeFormat.EAN_8) {
                bitmap = drawText(bitmap, mPaint, content14.substring(0, 4), bitMatrix.moddleL, bitMatrix.moddleT, bitMatrix.moddleR, bitMatrix.moddleB, true);
                bitmap = drawText(bitmap, mPaint, content14.substring(4, 8), bitMatrix.endL, bitMatrix.endT, bitMatrix.endR, bitMatrix.endB, true);
            }

            if ((int) ((item.width) * itemWidthChange) > bitmap.getWidth()) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) ((item.width) * itemWidthChange), heightPix, false);//图片比成产的都小，扩展到标签宽度
            }


            // showContent runs only for non-EAN formats, because the EAN digits are already drawn
            // inside the bitmap.
            if (format != BarcodeFormat.EAN_13 && format != BarcodeFormat.EAN_8) {
                if (item.barcode.textLocation == 2 || item.barcode.textLocation == 0) {
                    bitmap = showContent(bitmap, content14, mPaint, item.barcode.textLocation);
                }
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static float getTextHeight(Paint mPaint) {

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // top is negative above the baseline, so this gives the full line height. For example, top
        // = -30 and bottom = 8 give 38.
        return fontMetrics.bottom - fontMetrics.top;

    }

    /**
     * @param size 图片文字大小  dpi
     */
    private static float getTextHeight(Paint mPaint, Item item, float size) {

        Rect rect = new Rect();
        // This measures the tight bounds of the item's content with the current paint.
        mPaint.getTextBounds(item.content, 0, item.content.length(), rect);
        int w = rect.width();
        int h = rect.height();
        // While the text is wider than the item width minus 20 or taller than the item height
        // minus 50, the size steps to the previous entry of ItemView.ziTiSizeReal, clamped at
        // index 0. The paint is rescaled in the same ratio. For example, a paint size of 30 with
        // item size 12 stepping to 10 becomes 25. This changes item.text.size for the caller.
        while (w > item.width - 20.0F || h > item.height - 50.0F) {
            int textIndex = ItemView.getIndexBySize(item.text.size);
            textIndex = textIndex - 1 < 0 ? 0 : textIndex - 1;
            float oldSize = item.text.size;
            item.text.size = ItemView.ziTiSizeReal[textIndex];
            mPaint.setTextSize(mPaint.getTextSize() * item.text.size / oldSize);
            mPaint.getTextBounds(item.content, 0, item.content.length(), rect);
            w = rect.width();
            h = rect.height();
            // Index 0 ends the loop even if the text still does not fit, so it cannot run forever.
            if (textIndex == 0)
                break;
        }


        // This returns the tight glyph height, not the full font line height.
        return h;
    }

    /**
     * 生成文字
     */
    private static Bitmap showContent(Bitmap bitmap, String content, Paint mPaint, int textLocation) {
        // Empty content or a null bitmap gives null, which the caller returns as the barcode.
        if (TextUtils.isEmpty(content) || bitmap == null) {
            return null;
        }


        int msgWidth = (int) mPaint.measureText(content);

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        int msgHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        // The new bitmap keeps the width and is taller by one font line height, which makes room
        // for the text band.
        Bitmap contentBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + msgHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.drawColor(Color.WHITE);
        canvas.setBitmap(contentBitmap);
        // With location 2 the barcode sits at the top and the text is centred in the band below
        // it. Otherwise the band is on top and the barcode is shifted down by msgHeight.
        if (textLocation == 2) {
            Rect targetRect = new Rect(0, bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight() + msgHeight);
            Paint.FontMetrics fontMetrics1 = mPaint.getFontMetrics();
            float baseline = targetRect.centerY() - (fontMetrics1.bottom - fontMetrics1.top) / 2 -
                    fontMetrics1.top;
            canvas.drawBitmap(bitmap, 0, 0, null);//原图
            // The text is centred horizontally. Text wider than the image gets a negative x and is
            // cut off on both sides.
            canvas.drawText(content, (bitmap.getWidth() - msgWidth) / 2,
                    (int) (baseline), mPaint);//底部朝下// 文字居中
        } else {
            Rect targetRect = new Rect(0, 0, bitmap.getWidth(), msgHeight);
            Paint.FontMetrics fontMetrics1 = mPaint.getFontMetrics();
            float baseline = targetRect.centerY() - (fontMetrics1.bottom - fontMetrics1.top) / 2 -
                    fontMetrics1.top;
            canvas.drawBitmap(bitmap, 0, msgHeight, null);  //朝上//原图
            canvas.drawText(content, (bitmap.getWidth() - msgWidth) / 2,
                    (int) (baseline), mPaint);
        }
        canvas.save();
        canvas.restore();
        return contentBitmap;
    }

}
