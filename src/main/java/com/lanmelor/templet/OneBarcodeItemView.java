/*
 * Draws a one-dimensional barcode item on a label template canvas, with optional readable text
 * above or below the bars. On every draw the content is first normalized for the selected format
 * by processBarCodeContent, the text size is shrunk until it fits, and a barcode bitmap is built
 * through EncodingUtils whenever it is missing, the type changed or the content differs. EAN-8 and
 * EAN-13 get one bitmap with the digits already drawn into it, while the other formats draw their
 * text separately. A failed build or a corrected content raises needDrawNotBitmap, which skips the
 * item while printing and shows a warning badge on screen. mItem.datas can hold several records;
 * the navigation overrides move the 1-based mItem.index and copy the selected record into
 * mItem.content, and stretching is debounced so the bitmap is rebuilt once the gesture settles.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.zaltalor.core.Font;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Text;
import com.lanmelor.templet.util.EncodingUtils;
import com.lanmelor.templet.util.TempletUtil;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;

/**
 * 一维条码
 */
public class OneBarcodeItemView extends ItemView {
    private static final String TAG = "OneBarcodeItemView";
    private static final int y_offset = 10;// 条形码和文字间添加的偏移量
    private static final int TXT_SIZE = 24;// 默认文字大小
    private int notBitMapTextC = 0xff333333;//深灰色
    private int notBitMapBGC = 0xe6feecbc;//白色浅红色
    private int notBitMapBC = 0xfffbbf1c;//边框色
    private int defaultBarcodeW = (int) (90 * 3);
    private int defaultBarcodeH = 100;
    private String mContent = "";

    public OneBarcodeItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    /**
     * Builds the view from a stored item; when it carries datas, the list is parsed with
     * convetToListStr and the first record (index 1) becomes the shown content.
     */
    public OneBarcodeItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
        if (item.datas != null) {
            mItem.datas = item.datas;
            mItem.index = 1;
            mTexts = convetToListStr(item.datas);
            if (mTexts != null && mTexts.size() > 0) {
                mItem.content = mTexts.get(mItem.index - 1);
            }
        }
    }

    /**
     * Builds a view directly from raw data text and a numeric barcode type (0 CODABAR, 1 CODE39, 2
     * CODE93, 3 CODE128, 4 EAN-8, 5 EAN-13, anything else ITF, per convertToBarcodeFormat); the
     * first parsed record is selected.
     */
    public OneBarcodeItemView(Context context, TempletView templetView, String text, int barType) {
        super(context, templetView);
        if (text != null) {
            mItem.datas = text;
            mItem.index = 1;
            mItem.barcode.codeType = barType;
            mTexts = convetToListStr(mItem.datas);
            if (mTexts != null && mTexts.size() > 0) {
                mItem.content = mTexts.get(mItem.index - 1);
            }
        }
    }

    /**
     * Last bitmap that was built successfully; drawOneBarcodeAndString falls back to it when a new
     * build returns null or throws, so the item keeps showing bars.
     */
    private Bitmap oldBitMap;

    public Bitmap getOldBitMap() {
        return oldBitMap;
    }

    public void setOldBitMap(Bitmap bitmap) {
        oldBitMap = bitmap;
    }

    @Override
    public void init() {
        initPaint();
        setDengBiLasheng(false);
    }

    /**
     * Creates the three paints; notBitMapPaint only keeps its text size and stroke width here,
     * because the badge drawing resets its color and style before each shape.
     */
    private void initPaint() {
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(false);
        mTextPaint.setDither(false);

        notBitMapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        notBitMapPaint.setColor(0x00feecbc);
        notBitMapPaint.setAlpha(200);
        notBitMapPaint.setTextSize(TempletUtil.sp2px(mContext, 10));
        notBitMapPaint.setStrokeWidth(1.5f);
        notBitMapPaint.setStyle(Paint.Style.FILL);
    }

    private Paint mBitmapPaint;
    private Paint mTextPaint;
    private Bitmap mBitmap;
    /**
     * Records parsed from mItem.datas, stays null for a single-value item; mItem.index is a
     * 1-based position into this list.
     */
    private List<String> mTexts = null;

    @Override
    public void draw(Canvas canvas) {
        initTextPaint();
        float h = getTextHeight();
        drawOneBarcodeAndString(canvas, h);
    }

    private Paint notBitMapPaint;
    /**
     * True when the last build failed or the content had to be corrected; it suppresses the item
     * during printing and triggers the on-screen warning badge.
     */
    boolean needDrawNotBitmap;
    private String notBitText;

    /**
     * Normalizes the content, fits the text, rebuilds the bitmap when needed and draws bars, text
     * and, if flagged, the warning badge; textH is the text height measured before dealTextSize
     * ran on the corrected content.
     */
    private void drawOneBarcodeAndString(Canvas canvas, float textH) {
        // The pair's first value says whether any character was replaced, padded or cut; the
        // second is the content actually encoded and displayed.
        Pair<Boolean, String> booleanStringPair = processBarCodeContent(mItem.content, mItem.barcode.codeType);
        String fixContent = booleanStringPair.getSecond();
        dealTextSize(fixContent);
        // Bars get whatever height the text leaves; e.g. a 138 px item with 24 px of text keeps
        // 114 px for the bars.
        float barcodeHeight = mItem.height - getTextHeight();
        try {
            // A rebuild happens when there is no bitmap yet, after setCodeType switched the
            // format, or when the content no longer equals mContent; UpUiRun clears mBitmap to
            // force the first case.
            if (mBitmap == null || isChange||!mContent.equals(mItem.content)) {
                // EAN-8 and EAN-13 are built at the full item height with the paint and text
                // height passed in, so the digits end up inside the bitmap and are not drawn
                // separately below.
                if (mItem.barcode.codeType == 5 || mItem.barcode.codeType == 4) {//特殊处理EAN13,EAN8
                    mBitmap = createOneDCodeForEN13AndEN8(fixContent, mTextPaint, (int) mItem.width, (int) mItem.height, (int) textH, convertToBarcodeFormat(mItem.barcode.codeType), this);
                } else {//其他格式
                    mBitmap = createOneDCode(fixContent, (int) mItem.width, (int) (barcodeHeight), convertToBarcodeFormat(mItem.barcode.codeType));
                }
                if (mBitmap != null) {
                    oldBitMap = mBitmap;
                    needDrawNotBitmap =false;
                } else {
                    // With no earlier good bitmap, a fixed numeric sample is encoded instead so
                    // the item still shows bars of the chosen format alongside the warning badge.
                    needDrawNotBitmap =true;
                    if (oldBitMap == null) {
                        mBitmap = createOneDCode("12345678", (int) mItem.width, (int) barcodeHeight, convertToBarcodeFormat(mItem.barcode.codeType));
                    }
                }
                // Corrected content is still drawn, but it differs from what the user typed, so
                // the badge is raised for it as well.
                if (booleanStringPair.getFirst()) {
                    needDrawNotBitmap=true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            needDrawNotBitmap=true;
        }
        if (mBitmap == null) {
            mBitmap = oldBitMap;
        }
        // While printing, a flagged item is left out entirely so neither the sample bars nor a
        // corrected code reach the label.
        if((isPrint()&&needDrawNotBitmap)){
            return;
        }

        if (mItem.barcode.codeType == 5 || mItem.barcode.codeType == 4) {//特殊处理EAN13,EAN8
            if (mBitmap != null) {
                int mBitmapWidth = mBitmap.getWidth();
                canvas.save();
                // Scaling about the item's top-left corner lets the bitmap be drawn at its own
                // size at that corner and still fill the item; e.g. a 200 px wide bitmap in a 400
                // px wide item is scaled by 2 horizontally.
                canvas.scale(mItem.width / mBitmapWidth, mItem.height / mBitmap.getHeight(), mItem.left, mItem.top);
                canvas.drawBitmap(mBitmap, mItem.left, mItem.top, mBitmapPaint);
                canvas.restore();
            }
        } else {//其他格式
            if (mBitmap != null) {
                int mBitmapWidth = mBitmap.getWidth();
                canvas.save();
                // textLocation 2 puts the text below, so the bars start at the item top and take
                // barcodeHeight.
                if (mItem.barcode.textLocation == 2) {//下
                    canvas.scale(mItem.width / mBitmapWidth, barcodeHeight / mBitmap.getHeight(), mItem.left, mItem.top);
                    canvas.drawBitmap(mBitmap, mItem.left, mItem.top, mBitmapPaint);
                } else if (mItem.barcode.textLocation == 0) {
                    //上
                    canvas.scale(mItem.width / mBitmapWidth, barcodeHeight / mBitmap.getHeight(), mItem.left, mItem.top + textH);
                    canvas.drawBitmap(mBitmap, mItem.left, mItem.top + textH, mBitmapPaint);
                } else {
                    //无文字
                    canvas.scale(mItem.width / mBitmapWidth, (mItem.height) / mBitmap.getHeight(), mItem.left, mItem.top);
                    canvas.drawBitmap(mBitmap, mItem.left, mItem.top, mBitmapPaint);
                }
                canvas.restore();
            }
            // Only the above and below placements draw text; any other textLocation value shows
            // bars over the whole height.
            if (mItem.barcode.textLocation == 2 || mItem.barcode.textLocation == 0) {//下或上
                drawOneBarcodeText(canvas, textH, fixContent);
            }
        }
        if(needDrawNotBitmap){
                if(!isPrint()){
                    // The warning string is loaded from resources once and cached in notBitText.
                    if (TextUtils.isEmpty(notBitText)){
                        notBitText = mContext.getString(R.string.lm_input_against_regulation);
                    }
                    Rect rect = new Rect();
                    notBitMapPaint.getTextBounds(notBitText, 0,notBitText.length(), rect);
                    // The badge is the text bounds plus 15 px padding on each side and 10 px above
                    // and below.
                    int rotW =rect.width()+ 30;
                    int rotH =rect.height()+ 20;
                    // Centers the badge on the item: with left 10 and width 200 the center is 110,
                    // so a 100 px wide badge spans 60 to 160.
                    float left =(mItem.left * 2 + mItem.width)/2-(rotW/2);
                    float right =(mItem.left * 2 + mItem.width)/2+(rotW/2);

                    // Vertical centering uses the same rule: the midpoint of top and top plus
                    // height, minus half the badge height.
                    float top =(mItem.top + mItem.top+mItem.height)/2-(rotH/2);
                    float bottom =(mItem.top + mItem.top+mItem.height)/2+(rotH/2);

                    notBitMapPaint.setColor(notBitMapBGC);
                    notBitMapPaint.setStyle(Paint.Style.FILL);
                    // Fill and border are drawn as two passes over the same rounded rectangle
                    // because one paint is switched between FILL and STROKE.
                    canvas.drawRoundRect(left,top,right,bottom,5,5,notBitMapPaint);

                    notBitMapPaint.setColor(notBitMapBC);
                    notBitMapPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawRoundRect(left,top,right,bottom,5,5,notBitMapPaint);

                    notBitMapPaint.setColor(notBitMapTextC);
                    notBitMapPaint.setStyle(Paint.Style.FILL);
                    // Since the badge is 20 px taller than the text, the baseline works out to
                    // bottom minus 15; the x offset of 15 matches the left padding.
                    canvas.drawText(notBitText,left+ 15,bottom-((bottom-top)-rect.height())/2-5, notBitMapPaint);
                    Log.e("barcode"," .left="+left+"   top="+top+" .right="+right+"   bottom="+bottom);
                }
         }
    }

    /*
     条形码处理不合规的数据：不合规字符改为0，按各格式规则补齐或截取，
     返回是否做过修正以及修正后的内容
     */
    private Pair<Boolean, String> processBarCodeContent(String content, int codeTypeBar) {
        String code = null;
        boolean isBaseC = false;
        /**
         * EAN-8：数字，长度限制 最长8位
         * */
        if (codeTypeBar == 4) {
            // EAN-8 (type 4): every non-digit becomes 0, then the result is brought to 7 data
            // digits or 7 digits plus a valid check digit.
            Pattern pattern = Pattern.compile("[0-9]");
            /**
             * 不合规字符改为0
             * */
            StringBuilder tempCode = new StringBuilder();
            for (int index = 0; index < content.length(); index++) {
                char sb = content.charAt(index);
                boolean isMatch = pattern.matcher(String.valueOf(sb)).matches();
                if (!isMatch) {
                    isBaseC=true;
                    tempCode.append("0");
                } else {
                    tempCode.append(sb);
                }
            }
            int tempLength = tempCode.length();
            /*
             * 不足7位
             * */
            if (tempLength < 7) {
                for (int index = 0; index < 7 - tempLength; index++) {
                    tempCode.append("0");
                    isBaseC=true;
                }
            } else {
                // Eight or more digits keep the first seven; only an exact 8-digit input may keep
                // its last digit, and only when it equals the check digit EncodingUtils computes
                // for the first seven.
                code = tempCode.substring(0, 7);
                StringBuilder temp = new StringBuilder(code);
                /**
                 * 7位
                 * */
                if (tempCode.length() == 7) {
                    tempCode = temp;
                } else if (tempCode.length() == 8) {
                    //8位时校验最后一位，不合规则去掉校验位
                    String checkBit = EncodingUtils.createEan8Sum(code);
                    if (!tempCode.substring(7, 8).equals(checkBit)) {
                        tempCode = temp;
                        isBaseC=true;
                    }
                } else {
                    tempCode = temp;
                    isBaseC=true;
                }
            }
            content = tempCode.toString();
        }
        /**
         * EAN-13：数字，长度限制 最长13位
         * */
        if (codeTypeBar == 5) {
            Pattern pattern = Pattern.compile("[0-9]");
            StringBuilder tempCode = new StringBuilder();
            for (int index = 0; index < content.length(); index++) {
                char sb = content.charAt(index);
                boolean isMatch = pattern.matcher(String.valueOf(sb)).matches();
                if (!isMatch) {
                    tempCode.append("0");
                    isBaseC=true;
                } else {
                    tempCode.append(sb);
                }
            }
            int tempLength = tempCode.length();
            /*
             * 不足12位
             * */
            if (tempLength < 12) {
                for (int index = 0; index < 12 - tempLength; index++) {
                    tempCode.append("0");
                    isBaseC=true;
                }
            } else {
                code = tempCode.substring(0, 12);
                StringBuilder temp = new StringBuilder(code);
                /**
                 * 12位
                 * */
                if (tempCode.length() == 12) {
                    tempCode = temp;
                } else if (tempCode.length() == 13) {//13位时校验最后一位，不合规则去掉校验位
                    String checkBit = EncodingUtils.createEan13Sum(code);
                    if (!tempCode.substring(12, 13).equals(checkBit)) {
                        tempCode = temp;
                        isBaseC=true;
                    }
                } else {
                    tempCode = temp;
                    isBaseC=true;
                }
            }
            content = tempCode.toString();
        }
        /**
         *  ITF:因为条码是奇数无法生成，所以加一个“0”
         * */
        if (codeTypeBar == 6) {
            Pattern pattern = Pattern.compile("[0-9]");
            StringBuilder tempCode = new StringBuilder();
            for (int index = 0; index < content.length(); index++) {
                char sb = content.charAt(index);
                boolean isMatch = pattern.matcher(String.valueOf(sb)).matches();
                if (!isMatch) {
                    isBaseC=true;
                    tempCode.append("0");
                } else {
                    tempCode.append(sb);
                }
            }

            if(tempCode.length()%2!=0){
                tempCode = new StringBuilder("0" + tempCode);
                isBaseC=true;
            }
            content = tempCode.toString();
        }
        /**
         * CODABAR：A-D-0-9$:/.+开口和结尾字母要相同 否则自动补齐
         * */
        if (codeTypeBar == 0 && content.length() > 0) {
            Pattern patternBC = Pattern.compile("[0-9A-D-$:/.+]");//开始结尾有Abcd
            Pattern patternBZ = Pattern.compile("[0-9-$:/.+]");//字符字母
            StringBuilder finalCode = new StringBuilder();
            String preIndex = String.valueOf(content.charAt(0));
            if (!patternBC.matcher(preIndex).matches()) {//第一位不合规改成0
                finalCode.append("0");
                isBaseC=true;
            } else {
                finalCode.append(preIndex);
            }
            for (int index = 1; index < content.length() - 1; index++) {//中间字符字母组的
                char sb = content.charAt(index);
                boolean isMatch = patternBZ.matcher(String.valueOf(sb)).matches();
                if (!isMatch) {
                    isBaseC=true;
                    finalCode.append("0");
                } else {
                    finalCode.append(sb);
                }
            }
            String lastIndex = String.valueOf(content.charAt(content.length() - 1));//最后一位不合规改成0
            if (!patternBC.matcher(lastIndex).matches()) {
                isBaseC=true;
                finalCode.append("0");
            } else {
                finalCode.append(lastIndex);
            }
            // After replacement the start and stop letters are made to match: "A12B" starts with A
            // and ends with B, so A is appended to give "A12BA".
            Pattern patternS = Pattern.compile("[A-D]");
            char codeBarFristIndex = finalCode.charAt(0);
            char codeBarLastIndex = finalCode.charAt(finalCode.length() - 1);
            if (patternS.matcher(String.valueOf(codeBarFristIndex)).matches()) {//开头在A-D内
                if (codeBarFristIndex != codeBarLastIndex) {
                    isBaseC=true;
                    finalCode.append(codeBarFristIndex);
                }
            } else {
                // With no letter at either end, A is wrapped around without setting the flag, so
                // "123" becomes "A123A" and counts as valid.
                if (!patternS.matcher(String.valueOf(codeBarLastIndex)).matches()) {//结束不在A-D内
                    finalCode = new StringBuilder("A" + finalCode + "A");
                } else {
                    // A letter only at the end is copied to the front, e.g. "12C" becomes "C12C".
                    if (codeBarFristIndex != codeBarLastIndex) {
                        finalCode = new StringBuilder(codeBarLastIndex + finalCode.toString());
                        isBaseC=true;
                    }
                }
            }
            content = finalCode.toString();
        }

        /**
         * CODE39：*0-9A-Z-.$/+%开口和结尾必须是*号 并且字符字母必须用合规字符组成 否则自动补齐
         * */
        if (codeTypeBar == 1 && content.length() > 0) {
            Pattern patternS = Pattern.compile("[*]");
            Pattern patternBZ = Pattern.compile("[0-9A-Z-.$/+% ]");//字符字母
            StringBuilder finalCode = new StringBuilder();
            String codeBarFristIndex = String.valueOf(content.charAt(0));
            String codeBarLastIndex = String.valueOf(content.charAt(content.length() - 1));
            //第一位不合规改成0
            if (patternS.matcher(codeBarFristIndex).matches() ||
                    patternBZ.matcher(codeBarFristIndex).matches()) {
                finalCode.append(codeBarFristIndex);
            } else {
                finalCode.append("0");
                isBaseC=true;
            }
            for (int index = 1; index < content.length() - 1; index++) {//中间字符字母组的
                char sb = content.charAt(index);
                boolean isMatch = patternBZ.matcher(String.valueOf(sb)).matches();
                if (!isMatch) {
                    isBaseC=true;
                    finalCode.append("0");
                } else {
                    finalCode.append(sb);
                }
            }
            //最后一位不合规改成0
            if (patternS.matcher(codeBarLastIndex).matches() ||
                    patternBZ.matcher(codeBarLastIndex).matches()) {
                finalCode.append(codeBarLastIndex);
            } else {
                finalCode.append("0");
                isBaseC=true;
            }
            codeBarFristIndex = String.valueOf(finalCode.charAt(0));
            codeBarLastIndex = String.valueOf(finalCode.charAt(finalCode.length() - 1));
            // The asterisks are then balanced the same way as the CODABAR letters: "*AB" gains a
            // closing asterisk, and "000" without any becomes "*000*" with the flag left
            // unchanged.
            if (patternS.matcher(codeBarFristIndex).matches()) {//开头在*号内
                if (!codeBarFristIndex.equals(codeBarLastIndex)) {
                    isBaseC=true;
                    finalCode.append(codeBarFristIndex);
                }
            } else {
                if (!patternS.matcher(codeBarLastIndex).matches()) {//结束不在*号
                    finalCode = new StringBuilder("*" + finalCode + "*");
                } else {
                    if (!codeBarFristIndex.equals(codeBarLastIndex)) {
                        isBaseC=true;
                        finalCode = new StringBuilder(codeBarLastIndex + finalCode.toString());
                    }
                }
            }
            content = finalCode.toString();
        }

        /**
         * CODE93：0-9A-Z-.$/+% 合规字符
         * */
        if (codeTypeBar == 2) {
            Pattern pattern = Pattern.compile("[0-9A-Z-.$/+% ]");
            StringBuilder tempCode = new StringBuilder();
            for (int index = 0; index < content.length(); index++) {
                char sb = content.charAt(index);
                boolean isMatch = pattern.matcher(String.valueOf(sb)).matches();
                if (!isMatch) {
                    isBaseC=true;
                    tempCode.append("0");
                } else {
                    tempCode.append(sb);
                }
            }
            content = tempCode.toString();

        }

        /**
         * CODE128全都是合规且支持ASCii码：\0-9A-Za-z!#%&'()*+,-./:;<=>?@[]^_`{|}~
         * */
        if (codeTypeBar == 3) {
            Pattern pattern = Pattern.compile("[\\\\0-9A-Za-z!#%&'()*+,-./:;<=>?@\\[\\]^_`{|}~]");
            StringBuilder tempCode = new StringBuilder();
            for (int index = 0; index < content.length(); index++) {
                char sb = content.charAt(index);
                boolean isMatch = pattern.matcher(String.valueOf(sb)).matches();
                if (!isMatch) {
                    isBaseC=true;
                    tempCode.append("0");
                } else {
                    tempCode.append(sb);
                }
            }
            content = tempCode.toString();
        }
        return new Pair<Boolean,String>(isBaseC,content);
    }


    /**
     * Replaces characters that do not match regexCon with 0 and then pads or cuts to exactly 7
     * characters; minLength and maxLength do not affect the result.
     */
    private String fixBarCode(String code, int minLength, int maxLength, String regexCon) {
        Pattern pattern = Pattern.compile(regexCon);
        StringBuilder tempCode = new StringBuilder();
        for (int index = 0; index < code.length(); index++) {
            char sb = code.charAt(index);
            boolean isMatch = pattern.matcher(String.valueOf(sb)).matches();
            if (!isMatch) {
                tempCode.append("0");
            } else {
                tempCode.append(sb);
            }
        }
        StringBuilder finalCode = tempCode;
        /**
         * 补齐或截取为7位
         */
        int mContentLength = tempCode.length();
        if (mContentLength < 7) {
            for (int index = 0; index < 7 - mContentLength; index++) {
                tempCode.append("0");
            }
        } else if (mContentLength > 7) {
            finalCode = new StringBuilder(tempCode.substring(0, 7));
        }
        return finalCode.toString();
    }


    /**
     * The typeface is only set when the paint is created here; size and color are reapplied from
     * the item on every call so edits take effect on the next draw.
     */
    private void initTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new Paint();
            mTextPaint.setAntiAlias(false);
            mTextPaint.setDither(false);

            Typeface typeface = Font.INSTANCE.getTypeface(mContext,"");
            mTextPaint.setTypeface(typeface);
        }
        mTextPaint.setStyle(Paint.Style.FILL);

        mTextPaint.setTextSize(getTextSizedp(mItem.text.size));
        mTextPaint.setColor(mItem.text.color);
    }

    /**
     * Draws fixContent centered in the strip above or below the bars, narrowing letter spacing
     * first and truncating with an ellipsis when it still does not fit.
     */
    private void drawOneBarcodeText(Canvas canvas, float textH, String fixContent) {
        if (fixContent.isEmpty()) {
            return;
        }
        Rect textBounds = new Rect();
        mTextPaint.getTextBounds(fixContent, 0, fixContent.length(), textBounds);
        int mTextWidth = textBounds.width();
        mTextPaint.setLetterSpacing(mItem.text.spacing);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        Rect targetRect = null;
        //算上文字大小
        if (mItem.barcode.textLocation == 2) {
            //文字靠下的
            targetRect = new Rect((int) (mItem.left), (int) (mItem.top + mItem.height - textH), (int) (mItem.left + mItem.width), (int) (mItem.top + mItem.height));
        } else if (mItem.barcode.textLocation == 0) {
            //文字在上
            targetRect = new Rect((int) (mItem.left), (int) (mItem.top), (int) (mItem.left + mItem.width), (int) (mItem.top + textH));
        } else {
            return;
        }
        // Places the baseline so the line from font top to font bottom is centered vertically in
        // targetRect.
        float baseline = targetRect.centerY() - (fm.bottom - fm.top) / 2 - fm.top;
        float drawlen = mTextPaint.measureText(fixContent);
        // Spacing is lowered in steps of 0.1 while the text is wider than the item, but never
        // below 1.0; the reduced spacing is written back to the item.
        while (drawlen > mItem.width && mItem.text.spacing > 1.0f) {

            mItem.text.spacing = mItem.text.spacing - 0.1f;
            mTextPaint.setLetterSpacing(mItem.text.spacing);
            drawlen = mTextPaint.measureText(fixContent);
        }
        // The average glyph width comes from bounds measured before letter spacing was applied;
        // e.g. 20 characters spanning 300 px give 15 px, so a 200 px item fits 13 characters.
        int singlecharwidth = mTextWidth / fixContent.length();
        int charnum = (int) (mItem.width / (singlecharwidth));
        if (fixContent.length() <= charnum) {
            canvas.drawText(fixContent, (targetRect.left) + (mItem.width - drawlen) / 2, baseline, mTextPaint);
        } else {
            // In that example the first 10 characters are drawn followed by "...", keeping the
            // total at 13; with 3 or fewer slots only "..." is drawn.
            if (charnum > 3) {
                canvas.drawText(fixContent.substring(0, charnum - 3) + "...", targetRect.left, baseline, mTextPaint);
            } else {
                canvas.drawText("...", targetRect.left, baseline, mTextPaint);
            }
        }
    }

    //动态调整文字大小
    private void dealTextSize(String fixContent) {
        Rect textBounds = new Rect();

        mTextPaint.getTextBounds(fixContent, 0, fixContent.length(), textBounds);
        int mTextWidth = textBounds.width();
        //文字的边距
        int textMargin = 0;
        //EAN13和EAN8：数字，长度限制 最长13和8位，此处字符不可用，数字只能和条形码用一条路线生成
        if (mItem.barcode.codeType == 5 || mItem.barcode.codeType == 4) {
            // EAN items need the wider margin of 80 plus getMinHeight; other formats use 60.
            // getMinWidth applies the same margins.
            textMargin = 80 + getMinHeight();//条形码最小高度+原长度
        } else {
            textMargin = 60;
        }

        while (mTextWidth > mItem.width - textMargin) {
            int index = getIndexBySize(mItem.text.size) - 1;
            if (index < 0) {
                index = 0;
            }
            // The chosen size is stored on the item, so the reduction persists after this draw.
            mItem.text.size = ziTiSizeReal[index];
            mTextPaint.setTextSize(getTextSizedp(mItem.text.size));
            mTextPaint.getTextBounds(fixContent, 0, fixContent.length(), textBounds);
            mTextWidth = textBounds.width();
            if (index == 0) {
                break;
            }
        }
    }

    //用于获取文字高度
    public float getTextHeight() {
        Rect textBounds = new Rect();

        mTextPaint.getTextBounds(mItem.content, 0, mItem.content.length(), textBounds);

        int mTextWidth = textBounds.width();
        int mTextHeight = textBounds.height();
        //文字的边距
        int textMargin = 0;
        //EAN13和EAN8：数字，长度限制 最长13和8位，此处字符不可用，数字只能和条形码用一条路线生成
        if (mItem.barcode.codeType == 5 || mItem.barcode.codeType == 4) {
            textMargin = 80 + getMinHeight();//条形码最小高度+原长度
        } else {
            textMargin = 60;
        }
        while (mTextWidth > mItem.width - textMargin || mTextHeight > (mItem.height - 50)) {
            int index = getIndexBySize(mItem.text.size) - 1;
            if (index < 0) {
                index = 0;
            }
            mItem.text.size = ziTiSizeReal[index];
            mTextPaint.setTextSize(getTextSizedp(mItem.text.size));
            mTextPaint.getTextBounds(mItem.content, 0, mItem.content.length(), textBounds);
            mTextWidth = textBounds.width();
            mTextHeight = textBounds.height();
            if (index == 0) {
                break;
            }
        }
        return mTextHeight;
    }

    //检查当前条形码是否允许给出的文字大小
    public boolean canSetTextSize(float ziti) {
        Rect textBounds = new Rect();
        float sTmp = mTextPaint.getTextSize();
        int index = getIndexBySize(ziti);
        if (index < 0) {
            index = 0;
        }
        mTextPaint.setTextSize(getTextSizedp(ziTiSizeReal[index]));
        Log.e("barcodeSize", "mItem.content=" + mItem.content + "   mTextPaint s=" + mTextPaint.getTextSize());
        mTextPaint.getTextBounds(mItem.content, 0, mItem.content.length(), textBounds);
        int mTextWidth = textBounds.width();
        int mTextHeight = textBounds.height();
        Log.e("barcodeSize", "textWidth=" + mTextWidth + "     textH=" + mTextHeight);
        //文字的边距
        int textMargin = 0;
        //EAN13和EAN8：数字，长度限制 最长13和8位，此处字符不可用，数字只能和条形码用一条路线生成
        if (mItem.barcode.codeType == 5 || mItem.barcode.codeType == 4) {
            textMargin = 80 + getMinHeight();//条形码最小高度+原长度
        } else {
            textMargin = 60;
        }
        if (mTextWidth > mItem.width - textMargin ||
                mTextHeight > (mItem.height - 50)) {
            //TODO 条形码图片的长、宽、高和条形码类型都会影响调整的结果
            mTextPaint.setTextSize(sTmp);
            Log.e("barcodeSize", "fdjsjaiofjdisjfijdsafdsa");
            return false;
        }
        Log.e("barcodeSize", "ddddddddddddddddddddddd");
        return true;
    }

    @Override
    public Item createDefaultItem() {
        if (mItem == null) {
            mItem = new Item();
        }
        mItem.type = 1;
        mItem.left = mTempletView.unit * 2;
        mItem.top = mTempletView.unit * 2;
        mItem.content = mContext.getString(R.string.defalt_onebarcode_content);
        // Height is the frame height minus four units, capped at 138; width keeps a 400 to 138
        // ratio, so a 138 high item is 400 wide and a 68 high item about 197 wide.
        mItem.height = (mTempletView.mFrameHeight - mTempletView.unit * 4) < 138 ? (mTempletView.mFrameHeight - mTempletView.unit * 4) : 138;
        mItem.width = mItem.height * 400 / 138.0f;
        mItem.barcode.codeType = 3;
        mItem.barcode.textLocation = 2;
        createDafaultText();
        return mItem;
    }

    /**
     * Both branches compute the same sp value, and the later assignment replaces it with 2.29, so
     * every default text starts at 2.29 with black color and zero spacing.
     */
    private void createDafaultText() {
        if (mItem == null) {
            return;
        }
        Text text = mItem.text;
        if (text == null) {
            text = new Text();
        }
        if ((mItem.barcode.codeType == 5 || mItem.barcode.codeType == 4)) {
            text.size = TempletUtil.sp2px(mContext, 14);//默认字体大小
        } else {
            text.size = TempletUtil.sp2px(mContext, 14);//默认字体大小
        }
        text.size =2.29f;
         text.color = Color.BLACK;//默认字体颜色
        text.sort = 0;//混合排版
        text.location = 0;//第几个字段
        text.spacing = 0;
        mItem.text = text;
    }

    @Override
    public int getMinWidth() {
        if (TextUtils.isEmpty(mItem.content)) {
            return getBaseCharWith(mTextPaint) + 50;
        }
        Rect textBounds = new Rect();
        Log.e("barcode", "mItem.content=" + mItem.content);
        String fixContent = processBarCodeContent(mItem.content, mItem.barcode.codeType).getSecond();
        mTextPaint.getTextBounds(fixContent, 0, fixContent.length(), textBounds);
        Log.e("barcodeWidth", "22222222222222222222222222>>>  +" + textBounds.width());
        if (mItem.barcode.codeType == 5 || mItem.barcode.codeType == 4) {
            return textBounds.width() + 80 + getMinHeight();
        } else {
            return textBounds.width() + 60;
        }
    }

    @Override
    public void zoomIn() {
        // Grows the text size by 1 while it is at most 60, so it can reach 61 at most.
        if (mItem != null && mItem.text.size <= 60) {
            mItem.text.size = mItem.text.size + 1;
        }
    }

    @Override
    public void upWidth() {
        // Enforces the minimum width whenever the item is narrower than getMinWidth, leaving it 1
        // px above that value.
        if (mItem.width < getMinWidth()) {
            mItem.width = getMinWidth() + 1;
        }
    }

    @Override
    public void zoomOut() {
        // Shrinks the text size by 1 while it is at least 15, so it cannot go below 14.
        if (mItem != null && mItem.text.size >= 15) {
            mItem.text.size = mItem.text.size - 1;
        }
    }


    /**
     * Maps between the two zxing BarcodeFormat enums used by this view and by EncodingUtils;
     * formats not listed fall back to CODE_128.
     */
    private static com.google.zxing1.BarcodeFormat convertToCodeType(BarcodeFormat code){
        if(code == BarcodeFormat.CODABAR){
            return com.google.zxing1.BarcodeFormat.CODABAR;
        }else if(code == BarcodeFormat.CODE_39){
            return com.google.zxing1.BarcodeFormat.CODE_39;
        }else if(code == BarcodeFormat.CODE_93){
            return com.google.zxing1.BarcodeFormat.CODE_93;
        }else if(code == BarcodeFormat.CODE_128){
            return com.google.zxing1.BarcodeFormat.CODE_128;
        }else if(code == BarcodeFormat.EAN_8){
            return com.google.zxing1.BarcodeFormat.EAN_8;
        }else if(code == BarcodeFormat.EAN_13){
            return com.google.zxing1.BarcodeFormat.EAN_13;
        }else if(code==BarcodeFormat.ITF){
            return com.google.zxing1.BarcodeFormat.ITF;
        }
        return com.google.zxing1.BarcodeFormat.CODE_128;
    }

    public static Bitmap createOneDCode(String content, int width, int height, BarcodeFormat format) throws Exception {
        return EncodingUtils.createBarcode(content, width, height, convertToCodeType(format));
    }

    /**
     * Passes the paint, the text height and this view on to EncodingUtils so EAN-8 and EAN-13
     * digits are drawn within the bitmap it returns.
     */
    public static Bitmap createOneDCodeForEN13AndEN8(String content, Paint textPaint, int width, int height, int textH, BarcodeFormat format, ItemView item) throws Exception {
        return EncodingUtils.createBarcodeForEN13AndEN8(content, textPaint, width, height, textH, convertToCodeType(format), item);
    }

    /**
     * Renders one line of centered black text on a white bitmap w pixels wide and one font line
     * high, using mItem.text.size directly as pixels.
     */
    public Bitmap stringToBitmap(String string, int w, int h) {//文字转位图
        // 文字
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(false);
        textPaint.setDither(false);
        textPaint.setTextSize(mItem.text.size);
        textPaint.setColor(Color.BLACK);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        Bitmap bitmap = Bitmap.createBitmap(w, (int) (fm.bottom - fm.top), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        StaticLayout myStaticLayout = new StaticLayout(string,
                textPaint,
                bitmap.getWidth(),
                Layout.Alignment.ALIGN_CENTER,
                1.0F,
                0.0F,
                false);
        canvas.drawColor(Color.WHITE);
        myStaticLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Stacks target under src in a new bitmap; a target of a different width is rescaled to src's
     * width with its aspect ratio kept, e.g. a 150 by 50 target under a 300 wide src becomes 300
     * by 100.
     */
    public Bitmap combBitmap(Bitmap src, Bitmap target) {
        Bitmap bitmap;
        final int width = src.getWidth();
        if (target.getWidth() != width) {
            // 算出高度
            final int height = target.getHeight() * width / target.getWidth();
            bitmap = Bitmap.createBitmap(width, 0 + src.getHeight() + height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            target = getNewSizeBitmap(target, width, height);
            canvas.drawBitmap(src, 0, 0, null); // 上面
            canvas.drawBitmap(target, 0, src.getHeight(), null); // 下面
        } else {
            bitmap = Bitmap.createBitmap(width, 0 + src.getHeight() + target.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null); // 上面
            canvas.drawBitmap(target, 0, src.getHeight(), null); // 下面
        }

        return bitmap;
    }

    /**
     * Scales the whole bitmap to exactly width by height through a matrix, with filtering on; the
     * ratios may differ, so the image can be stretched.
     */
    public Bitmap getNewSizeBitmap(Bitmap bitmap, int width, int height) {
        float scaleWidth = (float) width / bitmap.getWidth();
        float scaleHeight = (float) height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return newBM;
    }

    /**
     * Set when setCodeType switches to a different format, which makes the next draw rebuild the
     * bitmap.
     */
    private boolean isChange;

    @Override
    public void setCodeType(int type) {
        super.setCodeType(type);
        if (mItem.barcode.codeType == type) {//和当前的相同
            return;
        }
        isChange = true;
        mItem.barcode.codeType = type;
    }

    /**
     * Integer type to BarcodeFormat: 0 to 5 map one to one, and 6 as well as any other value
     * select ITF.
     */
    private BarcodeFormat convertToBarcodeFormat(int type) {
        BarcodeFormat codeTypeBar = null;
        switch (type) {
            case 0:
                codeTypeBar = BarcodeFormat.CODABAR;
                break;
            case 1:
                codeTypeBar = BarcodeFormat.CODE_39;
                break;
            case 2:
                codeTypeBar = BarcodeFormat.CODE_93;
                break;
            case 3:
                codeTypeBar = BarcodeFormat.CODE_128;
                break;
            case 4:
                codeTypeBar = BarcodeFormat.EAN_8;
                break;
            case 5:
                codeTypeBar = BarcodeFormat.EAN_13;
                break;
            default:
                codeTypeBar = BarcodeFormat.ITF;
                break;
        }
        return codeTypeBar;
    }

    @Override
    public boolean onclickTruckIcon(float x, float y) {
        // Reports a hit if either handle check accepts the point; the second check only runs when
        // the first fails.
        return onClickTruckIcon_SX(x, y) || onClickTruckIcon_ZY(x, y);

    }

    @Override
    public boolean translateForStretch(float x, float y, float dx, float dy) {
        boolean isHandle = stretchXie(x, y, dx, dy);
        if (isHandle) {
            handler.removeCallbacks(upUiRun);
            handler.postDelayed(upUiRun, 300);
            return true;
        }
        return false;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this view, so UpUiRun
     * runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Drops the cached bitmap so the next draw builds it at the new size, then asks the template
     * view to redraw.
     */
    class UpUiRun implements Runnable {

        @Override
        public void run() {
            Log.e("barcode", "一维码调用刷新图片");
            mBitmap = null;
            mTempletView.invalidate();
        }
    }

    UpUiRun upUiRun = new UpUiRun();

    @Override
    public int getMinHeight() {
        // Minimum height is the base character width from getBaseCharWith plus 50, and it also
        // feeds the EAN text margin.
        return getBaseCharWith(mTextPaint) + 50;
    }

    /*最长宽度*/
    @Override
    public int getMaxWidth() {
        // Widest the item can grow: from its left edge to the right edge of the frame.
        return (int) (mTempletView.mFrameWidth - mItem.left);
    }

    /*最长高度*/
    @Override
    public int getMaxHeight() {
        // Tallest the item can grow: from its top edge to the bottom edge of the frame.
        return (int) (mTempletView.mFrameHeight - mItem.top);
    }


    @Override
    public void showPrev() {
        super.showPrev();
        if (mTexts != null && mTexts.size() > 0) {
            if (mItem.index > 2) {
                mItem.index = mItem.index - 1;
            } else {
                mItem.index = 1;
            }
            mItem.content = mTexts.get(mItem.index - 1);
        }
    }

    @Override
    public void showNext() {
        // Steps forward one record and stays at the last one once reached, then copies that record
        // into content.
        super.showNext();
        if (mTexts != null && mTexts.size() > 0) {
            if (mItem.index < mTexts.size()) {
                mItem.index = mItem.index + 1;
            } else {
                mItem.index = mTexts.size();
            }
            mItem.content = mTexts.get(mItem.index - 1);
        }
    }

    @Override
    public void setDatas(String datas) {
        super.setDatas(datas);
        if (datas != null) {
            mItem.datas = datas;
            mTexts = convetToListStr(mItem.datas);
            if (mTexts != null && mTexts.size() > 0) {
                if (mItem.index > mTexts.size()) {
                    mItem.index = mTexts.size();
                } else {
                    if (mItem.index < 1) {
                        mItem.index = 1;
                    }
                }
                mItem.content = mTexts.get(mItem.index - 1);
            } else {
                mItem.index = 1;
            }
        }
    }

    @Override
    public int getTotal() {
        if (mTexts != null) {
            return mTexts.size();
        }
        return super.getTotal();
    }

    @Override
    public int getCurrentIndex() {

        return mItem.index;
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        if (mTexts != null && mTexts.size() > 0) {
            if (index > mTexts.size()) {
                mItem.index = mTexts.size();
            } else {
                mItem.index = index;
            }
            mItem.content = mTexts.get(mItem.index - 1);
        }
    }

    @Override
    public void setIndexData(String content) {
        super.setIndexData(content);
        if (mTexts != null && mTexts.size() > 0) {
            if (mItem.index <= mTexts.size()) {
                mTexts.set(mItem.index - 1, content);
                mItem.datas = convertToStr(mTexts);
                mItem.content = mTexts.get(mItem.index - 1);
            }
        }

    }

    @Override
    public boolean isMultiView() {
        super.isMultiView();
        return mItem.datas != null;
    }

    /**
     * Returns the same list the view uses, so changes made through it affect navigation and
     * setIndexData.
     */
    public List<String> getmTexts() {
        return mTexts;
    }

    @Override
    public Item convertToItem() {
        return null;
    }
}
