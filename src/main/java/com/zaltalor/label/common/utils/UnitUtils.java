/*
 * Converts lengths between millimetres and pixels using the current device's display metrics.
 */
package com.zaltalor.label.common.utils;

import android.content.Context;
import android.util.TypedValue;

public class UnitUtils {
    /**
     * 根据当前设备的显示参数，将毫米数mm转换为像素px
     */
    public static float convertMMToPX(Context context, float px){
        // The argument named px is taken as millimetres: at 320 xdpi, 10 gives about 126 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, px, context.getResources().getDisplayMetrics());
    }

    /**
     * 根据当前设备的dpi，直接由像素px计算出毫米数mm
     */
    public static float convertPXToMM(Context context, float px){
        /**
         * dpi = DisplayMetrics的xdpi（每英寸像素数），0.03937008为每毫米对应的英寸数
         */

        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        // Pixels per millimetre: at 320 xdpi this is about 12.6, so 126 px gives about 10 mm.
        float scale = 0.03937008f * xdpi;
        return (float)((px/scale));
    }
}
