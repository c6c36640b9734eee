/*
 * Lays out and draws one text item of a template, and lets it cycle through a list of alternative
 * strings. draw() rebuilds mTextPaint's style from mItem.text and calls calculate(), which splits
 * mItem.content into TextLine entries. It then paints those lines with one of three horizontal
 * placements chosen by text.sort. The constructors, setDatas and the index methods keep mTexts,
 * mItem.index (1-based) and mItem.content in step, so whatever becomes the content is what the
 * next draw lays out. mTextPaint is created on first draw or in createDefaultItem, and several
 * methods read it without a null check, so one of those must run first.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.zaltalor.core.CacheUtil;
import com.zaltalor.core.Font;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Text;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TextItemView extends ItemView {
    /**
     * Lower bound applied by zoomOut; zoomIn is capped by MAX_FONT_SIZE instead.
     */
    private static final int MIN_FONT_SIZE = 15;
    private static final int MAX_FONT_SIZE = Integer.MAX_VALUE;
    private static final String TAG = "TextItemView";
    private Paint mTextPaint;
    /**
     * Rebuilt from scratch by every calculate() call; draw iterates it right after, so it always
     * reflects the current content and width.
     */
    private List<TextLine> mTextLines;
    /**
     * Alternative contents parsed from mItem.datas; mItem.index selects one of them, counting from
     * 1.
     */
    private List<String> mTexts;
    private boolean showT;

    public TextItemView(Context context, TempletView templetView) {
        super(context, templetView);
        mTextPaint = null;
        mTextLines = new CopyOnWriteArrayList<>();
        mTexts = null;
        showT = false;
        // mTextPaint is still null here, so the override below only runs super.setFontType and
        // does not copy the path into mItem.text.
        setFontType(CacheUtil.INSTANCE.getDefaultFontPath());
    }

    public TextItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
        mTextPaint = null;
        mTextLines = new CopyOnWriteArrayList<>();
        mTexts = null;
        showT = false;
        if (item.datas != null) {
            mItem.datas = item.datas;
            // Index is 1-based, so the first parsed entry becomes the visible content.
            mItem.index = 1;
            mTexts = convetToListStr(item.datas);
            if (mTexts != null && mTexts.size() > 0) {
                mItem.content = mTexts.get(mItem.index - 1);
            }
        }
    }

    public TextItemView(Context context, TempletView templetView, String datas) {
        super(context, templetView);
        mTextPaint = null;
        mTextLines = new CopyOnWriteArrayList<>();
        mTexts = null;
        showT = false;
        if (datas != null) {
            mItem.datas = datas;
            mItem.index = 1;
            mTexts = convetToListStr(mItem.datas);
            if (mTexts != null && mTexts.size() > 0) {
                mItem.content = mTexts.get(mItem.index - 1);
            }
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void draw(Canvas canvas) {
        if (mTextPaint == null) {

            mTextPaint = crateDaultTextPaint();
        }
        // Style is reapplied on every draw so that edits to mItem.text, such as size or zoom
        // changes, take effect without rebuilding the paint; the converted size also replaces the
        // raw size zoomIn and zoomOut put on the paint.
        mTextPaint.setTextSize(getTextSizedp(mItem.text.size));

        if (mItem.text.U) {
            mTextPaint.setUnderlineText(true);
        } else {
            mTextPaint.setUnderlineText(false);
        }
        if (mItem.text.B) {
            mTextPaint.setFakeBoldText(true);
        } else {
            mTextPaint.setFakeBoldText(false);
        }
        if (mItem.text.I) {
            mTextPaint.setTextSkewX(-0.5f); //斜体,font-style:oblique
        } else {
            mTextPaint.setTextSkewX(0);
        }
        if (mItem.text.size != 0) {
            // Paint letter spacing is measured in ems, so the item's spacing is expressed as its
            // ratio to the text size; the size-zero branch avoids dividing by zero.
            mTextPaint.setLetterSpacing((mItem.text.spacing / mItem.text.size));
        } else {
            mTextPaint.setLetterSpacing(0);
        }
        // Must follow the paint setup, because line breaking measures text with this paint's size,
        // typeface and spacing.
        calculate();
        if (mItem.text.sort == 0) {
            int maxCharWith = getMaxCharWith(mTextPaint, mItem.content);
            for (TextLine textLine : mTextLines) {
                // calculate() sets rect.bottom to the line top plus the baseline offset, so it is
                // used directly as the drawText baseline.
                float y = (textLine.rect.bottom);

                canvas.save();
                float hw = mItem.width / textLine.width;
                // The horizontal scale factor is capped at 1, so a line can only be squeezed
                // toward mItem.left to fit the item width, never stretched.
                hw = hw > 1 ? 1 : hw;
                canvas.scale(hw, 1, mItem.left, mItem.top + mItem.height / 2);
                // Shifts the start left by half the widest character times the spacing ratio,
                // offsetting the extra space that letter spacing adds.
                canvas.drawText(textLine.content, textLine.left - (maxCharWith / 2) * (mItem.text.spacing / mItem.text.size), y, mTextPaint);

                canvas.restore();
            }
        } else if (mItem.text.sort == 1) {
            for (int i = 0; i < mTextLines.size(); i++) {
                TextLine textLine = mTextLines.get(i);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                float width0 = mTextPaint.measureText(textLine.content);
                float y = (textLine.rect.bottom);

                canvas.save();
                float hw = mItem.width / textLine.width;
                hw = hw > 1 ? 1 : hw;
                canvas.scale(hw, 1, mItem.left, mItem.top + mItem.height / 2);
                // Centers each line inside the item: the free width (item width minus measured
                // line width) is split evenly on both sides.
                canvas.drawText(textLine.content, textLine.left + (mItem.width - width0) / 2, y, mTextPaint);

                canvas.restore();
            }
        } else if (mItem.text.sort == 2) {
            int maxCharWith = getMaxCharWith(mTextPaint, mItem.content);
            for (int i = 0; i < mTextLines.size(); i++) {
                TextLine textLine = mTextLines.get(i);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                float width0 = mTextPaint.measureText(textLine.content);
                float y = (textLine.rect.bottom);

                canvas.save();
                float hw = mItem.width / textLine.width;
                hw = hw > 1 ? 1 : hw;
                canvas.scale(hw, 1, mItem.left, mItem.top + mItem.height / 2);
                // Pushes the line against the item's right edge, then shifts it right by the same
                // spacing correction that sort 0 subtracts.
                canvas.drawText(textLine.content, mItem.left + (mItem.width - width0) + ((maxCharWith / 2) * (mItem.text.spacing / mItem.text.size)), y, mTextPaint);

                canvas.restore();
            }
        }

    }

    @Override
    public Item createDefaultItem() {
        if (mItem == null) {
            mItem = new Item();
        }
        mItem.type = 0;
        // Places the new item two grid units in from the frame's top-left corner.
        mItem.left = mTempletView.unit * 2;
        mItem.top = mTempletView.unit * 2;
        mItem.content = mContext.getString(R.string.defalt_textview_content);
        createDafaultText();
        mTextPaint = crateDaultTextPaint();
        Rect rect = new Rect();
        mTextPaint.getTextBounds(mItem.content, 0, mItem.content.length(), rect);

        // Height comes from the tight ink bounds of the content and width from its bounds plus one
        // pixel; calculate() then recomputes the height from the resulting line count.
        mItem.height = getContentHeight(mTextPaint, mItem.content);
        mItem.width = (rect.width() + 1);
        Log.e("liu", "mItem.width=" + mItem.width);
        calculate();

        return mItem;
    }

    @Override
    public int getMinWidth() {
        // With no content to measure, the base character width is the floor; otherwise the widest
        // character, so a single glyph always fits on a line.
        if (TextUtils.isEmpty(mItem.content)) {
            return getBaseCharWith(mTextPaint);
        }
        return getMaxCharWith(mTextPaint, mItem.content);
    }

    @Override
    public void zoomIn() {
        if (mItem != null) {
            // Grows by 2 but shrinks by 1 in zoomOut, so the two steps are not inverses.
            if (mItem.text.size + 2 > MAX_FONT_SIZE) {
                mItem.text.size = MAX_FONT_SIZE;
            } else {
                mItem.text.size = mItem.text.size + 2;
                if (mTextPaint != null) {
                    mTextPaint.setTextSize(mItem.text.size);
                }
            }

        }
    }

    @Override
    public void zoomOut() {
        if (mItem != null) {
            // Values below MIN_FONT_SIZE snap to it, e.g. size 15 stays 15 and 16 becomes 15.
            if (mItem.text.size - 1 < MIN_FONT_SIZE) {
                mItem.text.size = MIN_FONT_SIZE;
            } else {
                mItem.text.size = mItem.text.size - 1;
                if (mTextPaint != null) {
                    mTextPaint.setTextSize(mItem.text.size);
                }
            }
        }
    }

    private void createDafaultText() {
        if (mItem == null) {
            return;
        }

        // An existing Text is reused, so underline, bold, italic and fontType keep their values;
        // only the fields below are reset.
        Text text = mItem.text;
        if (text == null) {
            text = new Text();
        }
        // The default size is reduced by getTextHeightTest until one line fits the frame height.
        text.size = getTextHeightTest(defTextSize);
        text.color = Color.BLACK;
        text.sort = 0;
        text.location = 0;
        text.spacing = 0;
        text.hang = 0;

        mItem.text = text;

    }

    private Paint crateDaultTextPaint() {
        Paint testPaint = new Paint();
        // Anti-aliasing and dithering are both off, so glyph edges render without smoothing.
        testPaint.setAntiAlias(false);
        testPaint.setDither(false);
        testPaint.setColor(mItem.text.color);

        // A null fontType is passed on as an empty path rather than null.
        String fontPath = mItem.text.fontType == null ? "" : mItem.text.fontType;
        Typeface typeface = Font.INSTANCE.getTypeface(mContext, fontPath);
        testPaint.setTypeface(typeface);

        testPaint.setTextSize(getTextSizedp(mItem.text.size));


        if (mItem.text.U) {
            testPaint.setUnderlineText(true);
        } else {
            testPaint.setUnderlineText(false);
        }
        if (mItem.text.B) {
            testPaint.setFakeBoldText(true);
        } else {
            testPaint.setFakeBoldText(false);
        }
        if (mItem.text.I) {
            testPaint.setTextSkewX(-0.5f); //斜体,font-style:oblique
        } else {
            testPaint.setTextSkewX(0);
        }
        if (mItem.text.size != 0) {
            testPaint.setLetterSpacing((mItem.text.spacing / mItem.text.size));
        } else {
            testPaint.setLetterSpacing(0);
        }
        return testPaint;
    }

    //获取字体高度
    public float getTextHeight() {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Full line height from the font metrics (top is negative), which is taller than the ink
        // height from getContentHeight.
        float height = fontMetrics.bottom - fontMetrics.top;
        return height;
    }

    //文本框显示表面的写字高度
    private float getContentHeight(Paint mPaint, String content) {
        Rect rect = new Rect();
        mPaint.getTextBounds(content, 0, content.length(), rect);
        return rect.height();
    }

    //返回能放进画布高度的字号，字太高时按字号阶梯逐级减小
    public float getTextHeightTest(float textSize) {

        // Uses a throwaway paint with the default typeface, so only the size affects the result.
        Paint testPaint = new Paint();
        testPaint.setTextSize(getTextSizedp(textSize));
        Paint.FontMetrics fontMetrics = testPaint.getFontMetrics();
        float height = fontMetrics.bottom - fontMetrics.top;
        // 此处边距直接减去了4个单元距离
        if (mTempletView.mFrameHeight - 4 * mTempletView.unit < height)
            return getTextHeightTest(ziTiSizeReal[getIndexBySize(textSize)-1]);
        else
            return textSize;
    }


    public void calculate() {
        if (mTextLines == null) {
            mTextLines = new CopyOnWriteArrayList<>();
        } else {
            mTextLines.clear();
        }

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float mTextHeight = fontMetrics.bottom - fontMetrics.top;
        // 文字高度计算居中是用这个高度来计算{基线为规定参考点}
        float textWriteHeight = getContentHeight(mTextPaint, mItem.content);
        // Baseline offset and line step: half the line height plus half the ink height, minus the
        // descent below the baseline. With metrics top -40 and bottom 10 (line height 50) and ink
        // height 30, it is 25 + 15 - 10 = 30, so the baseline sits 30 below each line top.
        float paddingDivide = (mTextHeight / 2) + (textWriteHeight / 2) - fontMetrics.bottom;

        //行距
        float hang = getmmToHeightdp(mItem.text.hang);

        // lastY walks downward from the item top; each emitted line advances it by paddingDivide
        // plus hang.
        float lastY = mItem.top;

        int i = -1;
        // "--" separates paragraphs; each paragraph starts at least one new line, even when empty.
        for (String lineContent : mItem.content.split("--")) {
            i++;
            Log.e("leilei-->", "content" + i + " = " + lineContent);
            //过滤掉空白点
            if ("null".equals(lineContent)) {
                // The literal string "null" becomes an empty line, keeping its vertical slot.
                lineContent = "";
            }
            if ("".equals(lineContent) || lineContent == null || "\n".equals(lineContent)) {
                TextLine line0 = new TextLine();
                line0.content = lineContent;
                line0.top = lastY;
                line0.left = mItem.left;
                line0.width = mItem.width;
                line0.rect = new RectF(line0.left, line0.top, mItem.width, lastY + paddingDivide);
                mTextLines.add(line0);
                lastY = lastY + paddingDivide + hang;
            } else {
                // 借助这个框来测量文本显示的尺寸
                Rect rect = new Rect();
                mTextPaint.getTextBounds(lineContent, 0, lineContent.length(), rect);

                if (rect.width() <= mItem.width) {  //不需要换行
                    TextLine line = new TextLine();
                    line.content = lineContent;
                    line.top = lastY;
                    line.left = mItem.left;
                    line.width = mItem.width;
                    line.rect = new RectF(line.left, line.top, line.left + mItem.width, lastY + paddingDivide);
                    mTextLines.add(line);
                    lastY = lastY + paddingDivide + hang;
                } else {      //需要逐字换行,
                    StringBuilder builder = new StringBuilder();
                    // Greedy character-by-character wrap. Assuming each character measures 30 and
                    // the item is 100 wide, "ABCD" grows to 120 at D, so "ABC" is emitted, j steps
                    // back, and D alone is emitted as the last line.
                    for (int j = 0; j < lineContent.length(); j++) {
                        char word = lineContent.charAt(j);
                        builder.append(word);
                        mTextPaint.getTextBounds(builder.toString(), 0, builder.length(), rect);
                        if (rect.width() >= mItem.width) {
                            if (builder.toString().length() == 1) {
                                // A single character wider than the item widens the item to that
                                // character, so the loop cannot emit empty lines forever.
                                mItem.width = rect.width();
                            }
                            //限制一行最少一个字
                            TextLine line = new TextLine();
                            if (builder.length() > 1) {
                                line.content = builder.deleteCharAt(builder.length() - 1).toString();
                                // The removed character is processed again on the next iteration
                                // as the first character of the following line.
                                j--;
                            } else {
                                line.content = builder.toString();
                            }

                            line.top = lastY;
                            line.left = mItem.left;
                            line.width = mItem.width;
                            line.rect = new RectF(line.left, line.top, line.left + mItem.width, lastY + paddingDivide);
                            mTextLines.add(line);
                            lastY = lastY + paddingDivide + hang;
                            builder = new StringBuilder();
                        } else if (j == lineContent.length() - 1) {
                            //到了这一段文字的最后一个字还没填满一行
                            TextLine line = new TextLine();
                            line.content = builder.toString();
                            line.top = lastY;
                            line.left = mItem.left;
                            line.width = mItem.width;
                            line.rect = new RectF(line.left, line.top, line.left + mItem.width, lastY + paddingDivide);
                            mTextLines.add(line);
                            lastY = lastY + paddingDivide + hang;
                        }

                    }
                }
            }
        }
        if (mTextLines.size() > 0) {
            // Height uses ink height rather than the line step, e.g. 3 lines with ink height 30
            // and hang 5 give 30·3 + 5·2 = 100.
            mItem.height = textWriteHeight * mTextLines.size() + hang * (mTextLines.size() - 1);
        }
    }

    /**
     * 获取文本框一行能显示的字数,没有应用
     */
    private int getLineLetterNum() {
        String gl = "签";
        Rect rect = new Rect();
        mTextPaint.getTextBounds(gl, 0, 1, rect);
        int letterWh = rect.width();
        // Integer count, truncated: item width 100 and a 30-wide sample character give 3.
        int num = (int) (mItem.width / letterWh);
        return num;
    }


    /**
     * Centers the lines as a block on the point (mItem.left, mItem.top), each line horizontally
     * centered on mItem.left.
     */
    private void drawCenterMultiText2(Canvas canvas, List<TextLine> mTextLines) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float top = Math.abs(fm.top);
        float ascent = Math.abs(fm.ascent);
        float descent = fm.descent;
        float bottom = fm.bottom;

        int count = mTextLines.size();
        float perHeight = top + bottom;
        float totleHeight = perHeight * count;

        int index = 0;
        float x, y;
        float mid = (float) (count - 1) / 2;
        for (TextLine line : mTextLines) {
            float text = mTextPaint.measureText(line.content);
            if ((float) index < mid) {
                y = -((totleHeight / 2) - (index * perHeight) - top);
            } else if ((float) index > mid) {
                y = (totleHeight / 2) - ((count - index - 1) * perHeight) - (bottom);
            } else {
                y = (ascent - descent) / 2;
            }

            x = -text / 2;
            canvas.drawText(line.content, mItem.left + x, mItem.top + y, mTextPaint);
            ++index;
        }
    }

    @Override
    public void setFontType(String fontType) {
        super.setFontType(fontType);
        // The font path is copied into mItem.text and the typeface swapped only once a paint
        // exists; before that, draw picks up whatever fontType mItem.text already holds.
        if (mTextPaint == null) {
            return;
        }
        mItem.text.fontType = fontType;
        String fontPath = mItem.text.fontType == null ? "" : mItem.text.fontType;
        Typeface typeface = Font.INSTANCE.getTypeface(mContext, fontPath);
        mTextPaint.setTypeface(typeface);
    }

    @Override
    public boolean onclickTruckIcon(float x, float y) {
        return this.onClickTruckIcon_ZY(x, y);
    }

    @Override
    public boolean translateForStretch(float x, float y, float screenX, float screenY) {
        // Only horizontal stretching is handled; height follows from calculate().
        if (this.stretchHorizontal(x, y, screenX, screenY)) {
            return true;
        }
        return false;
    }

    @Override
    public int getMaxWidth() {
        // Keeps the item's right edge inside the frame: the frame width minus the item's left
        // offset.
        return (int) ((mTempletView.mFrameWidth) - (mItem.left));
    }

    @Override
    public void showPrev() {
        super.showPrev();
        if (mTexts != null && mTexts.size() > 0) {
            // Steps back one entry and clamps at 1; indexes 1 and 2 both land on 1.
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
        super.showNext();
        if (mTexts != null && mTexts.size() > 0) {
            // Steps forward and clamps at the last entry, so repeated calls stay on the final
            // text.
            if (mItem.index < mTexts.size()) {
                mItem.index = mItem.index + 1;
            } else {
                mItem.index = mTexts.size();
            }
            mItem.content = mTexts.get(mItem.index - 1);
        }
    }

    @Override
    public void setDatas(String dataString) {
        super.setDatas(dataString);
        // A null string leaves the current datas, index and content untouched.
        if (dataString != null) {
            mItem.datas = dataString;
            mItem.index = 1;
            mTexts = convetToListStr(mItem.datas);
            if (mTexts != null && mTexts.size() > 0) {
                mItem.content = mTexts.get(mItem.index - 1);
            }
        }
    }

    @Override
    public boolean isMultiView() {
        super.isMultiView();
        // True whenever datas was set, even if it parsed to an empty list.
        return mItem.datas != null;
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
            mItem.index = index;
            // Clamps the request into 1..size, e.g. 0 becomes 1 and size + 3 becomes size, before
            // loading that entry as content.
            if (index >= mTexts.size()) {
                mItem.index = mTexts.size();
            }
            if (index < 1) {
                mItem.index = 1;
            }
            mItem.content = mTexts.get(mItem.index - 1);
        }
    }

    @Override
    public void setIndexData(String data) {
        super.setIndexData(data);
        if (mTexts != null && mTexts.size() > 0) {
            if (mItem.index <= mTexts.size()) {
                // Overwrites the current entry, reserializes the whole list back into mItem.datas
                // so they stay in step, and shows the new text.
                mTexts.set(mItem.index - 1, data);
                mItem.datas = convertToStr(mTexts);
                mItem.content = mTexts.get(mItem.index - 1);
            }
        }
    }

    @Override
    public Item convertToItem() {
        return null;
    }

    /**
     * One laid-out line produced by calculate(); rect spans the line's top to its baseline, and
     * width records the item width when the line was built.
     */
    class TextLine {
        boolean last;
        float top;
        float left;
        float width;
        String content;
        RectF rect;

    }


}
