package com.gardevio.common.utils;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    /**
     * Uses the same density and rounding as SizeUtils.dp2px.
     */
    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
