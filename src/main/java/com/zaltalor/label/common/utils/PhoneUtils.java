package com.zaltalor.label.common.utils;

import java.util.regex.Pattern;

/** Mobile number checks for the mainland (11 digits from 13x to 19x) and Hong Kong (8 digits from 5, 6, 8 or 9). */
public class PhoneUtils {
    private static final Pattern CHINA = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern HK = Pattern.compile("^[5689]\\d{7}$");

    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA.matcher(phone).matches();
    }

    public static boolean isHKPhoneLegal(String phone) {
        return phone != null && HK.matcher(phone).matches();
    }
}
