/*
 * Builds the text style panel and holds the tables that map a slider index to a size label, a
 * pixel size and a real size. createTextStyle connects the bold, underline and italic check boxes
 * and the alignment radio group to a TextStyleListener. It also sets up a slider over the indices
 * of ziTiSize, which shows the matching label and forwards each change to the caller's listener.
 * getIndexBySize maps a real size back to the nearest index. The three arrays are parallel, so
 * each must keep 16 entries in the same order.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.google.android.material.slider.Slider;
import com.zaltalor.label.R;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.widget.AttributeSlider;

public class LmCreateTextViewUtil {

    public static String[] ziTiName = new String[]{"八号", "七号", "小六", "六号", "小五", "五号", "小四", "四号", "小三", "三号", "小二", "二号", "小一", "一号", "小初", "初号",};
    /**
     * Filled when the class is first loaded, through LMApplication.getInstance(), so the
     * application instance must already exist by then.
     */
    public static int[] ziTiSize = new int[]{dpToPx(6), dpToPx(7), dpToPx(8), dpToPx(10), dpToPx(12), dpToPx(14), dpToPx(16), dpToPx(18), dpToPx(20), dpToPx(21), dpToPx(24), dpToPx(29), dpToPx(32), dpToPx(34), dpToPx(48), dpToPx(56)};
    public static float[] ziTiSizeReal = new float[]{(float) 1.76, (float) 1.94, (float) 2.29, (float) 2.65, (float) 3.17, (float) 3.7, (float) 4.23, (float) 4.94, (float) 5.29, (float) 5.64, (float) 6.35, (float) 7.76, (float) 8.47, (float) 9.17, (float) 12.7, (float) 14.8};

    public static int dpToPx(float dpValue) {
        DisplayMetrics metrics = LMApplication.getInstance().getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 6 dp at
        // density 2.75 gives 16.5 + 0.5 = 17.
        return (int) (dpValue * metrics.density + 0.5f);
    }

    public static View createTextStyle(Context context, LmCreateTextViewUtil.TextStyleListener textStyleListener, Slider.OnChangeListener listenerL) {
        View view = LayoutInflater.from(context).inflate(R.layout.lm_edit_gn_yang_shi, null, false);

        CheckBox cb_text_bold = view.findViewById(R.id.cb_text_bold);
        cb_text_bold.setOnCheckedChangeListener((buttonView, isChecked) -> textStyleListener.boldCheckChange(isChecked));
        CheckBox cb_text_underline = view.findViewById(R.id.cb_text_underline);
        cb_text_underline.setOnCheckedChangeListener((buttonView, isChecked) -> textStyleListener.underlineCheckChange(isChecked));
        CheckBox cb_text_italic = view.findViewById(R.id.cb_text_italic);
        cb_text_italic.setOnCheckedChangeListener((buttonView, isChecked) -> textStyleListener.italicCheckChange(isChecked));
        RadioGroup rg_text_align = view.findViewById(R.id.rg_text_align);
        rg_text_align.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id matching none of the three buttons is ignored.
                switch (checkedId) {
                    case R.id.rb_text_align_center:
                        textStyleListener.alignCenter();

                        break;
                    case R.id.rb_text_align_right:
                        textStyleListener.alignRight();

                        break;
                    case R.id.rb_text_align_left:
                        textStyleListener.alignLeft();

                        break;
                }
            }
        });

        AttributeSlider attribute_slider = view.findViewById(R.id.attribute_slider);

        // The range is 0 to 15 in steps of 1. The starting value of 10 is set before the change
        // listener is added.
        attribute_slider.setSliderValueTo(ziTiSize.length-1);
        attribute_slider.setSliderValueFrom(0);
        attribute_slider.setSliderValue(10);
        attribute_slider.setSliderStepSize(1);
        attribute_slider.addSliderChangeListener((slider, value, fromUser) -> {
            // The cast truncates, which is exact because a step of 1 keeps the value whole. The
            // value also indexes ziTiName, so the slider range must stay within that array.
            attribute_slider.getTvValue().setText(ziTiName[(int) value]);
            listenerL.onValueChange(slider,value,fromUser);
        });
        return view;
    }

    public interface TextStyleListener {
        void boldCheckChange(boolean checked);

        void underlineCheckChange(boolean checked);

        void italicCheckChange(boolean checked);

        void alignLeft();

        void alignCenter();

        void alignRight();
    }


    /**
     * Same search as the one-argument version; the incoming index is discarded and replaced by the
     * result.
     */
    public static int getIndexBySize(float pt, int index) {
        Float caHao = 4f;
        Float calcu = 10000f;
        for (int i = 0; i < LmCreateTextViewUtil.ziTiSizeReal.length; i++) {
            Float fl = LmCreateTextViewUtil.ziTiSizeReal[i];
            if (pt == LmCreateTextViewUtil.ziTiSizeReal[i]) {
                caHao = (float) i;
                break;
            } else {
                float calDu = Math.abs(pt - fl);
                if (calcu > calDu) {
                    calcu = calDu;
                    caHao = (float) i;
                }
            }

        }
        index = (caHao.intValue());

        return index;
    }

    /**
     * Returns the index of an exact match, or else the nearest value; a tie keeps the earlier
     * index because the comparison is strict. Example: 3.4 is 0.23 from 3.17 and 0.3 from 3.7, so
     * it returns 4. The default of 4 survives only when no difference is below 10000, for example
     * when pt is NaN.
     */
    public static int getIndexBySize(float pt) {
        Float caHao = 4f;
        Float calcu = 10000f;
        for (int i = 0; i < LmCreateTextViewUtil.ziTiSizeReal.length; i++) {
            Float fl = LmCreateTextViewUtil.ziTiSizeReal[i];
            if (pt == LmCreateTextViewUtil.ziTiSizeReal[i]) {
                caHao = (float) i;
                break;
            } else {
                float calDu = Math.abs(pt - fl);
                if (calcu > calDu) {
                    calcu = calDu;
                    caHao = (float) i;
                }
            }

        }
        return caHao.intValue();
    }
}
