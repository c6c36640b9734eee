/*
 * Static string helpers. They test emptiness while also treating placeholder texts as empty, join
 * lists, pull digits out of text, map fixed labels to codes and back, and match the device model.
 * A trim here also strips full-width and other Unicode spaces. No state is kept. Within this
 * class, toTrim is the only caller of the custom trim; the other checks use String.trim, which
 * removes characters up to U+0020 but not a full-width space.
 */
package com.zaltalor.label.common.utils;

import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

public class StringUtil {
    public static boolean isNull(String str) {
        // After trimming, "", "[]", "null" and "--" all count as null. The "null" match is
        // case-sensitive, so "NULL" is not treated as null here.
        return str == null || str.trim().equals("") || str.trim().equals("[]") || str.trim()
                .equals("null") || str.trim().equals("--");
    }

    public static boolean isStringValid(String str){
        // Adds the case-insensitive test, so "NULL" or "Null" is invalid here although isNull
        // returns false for them.
        if(isNull(str)) return false;
        else return !str.trim().equalsIgnoreCase("null");
    }

    public static boolean isTextViewNull(TextView text) {
        return text == null || text.getText().toString().trim().equals("");
    }

    public static String getTextViewValue(TextView text) {
        return text == null || text.getText().toString().trim().equals("") ? "" : text.getText().toString().trim();
    }

    public static String formatListToStr(List<String> stringList) {
        StringBuffer buffer = new StringBuffer();
        // Returns null rather than "" for a null or empty list. Otherwise each item is followed by
        // a newline and the last one is removed, so ["a","b"] becomes "a\nb".
        if (stringList == null || stringList.size() == 0) {
            return null;
        }
        for (String str : stringList) {
            buffer.append(str);
            buffer.append("\n");
        }
        buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    /**
     * String 拼接成一个 String
     * @param strs
     * @return
     */
    public static String spliceStrings(String... strs) {
        // A null element is appended as the text "null" by StringBuffer.
        StringBuffer buffer = new StringBuffer();
        for (String str : strs) {
            buffer.append(str);
        }
        return buffer.toString();
    }

    /**
     * String列表拼接成一个 String
     * @param strs String列表
     * @param spliceTag 拼接标志
     * @return String字符串
     */
    public static String spliceList(List<String> strs, String spliceTag) {
        StringBuffer buffer = new StringBuffer();
        // An empty list gives null, and a null list throws NullPointerException. The separator
        // goes only between items, so ["a","b","c"] with "," becomes "a,b,c".
        if (strs.size() == 0) {
            return null;
        }

        for (int i = 0; i < strs.size(); i++) {
            if (i != 0) {
                buffer.append(spliceTag);
            }
            buffer.append(strs.get(i));
        }
        return buffer.toString();
    }

    public static String toTrim(String strs) {
        return strs == null ? "" : trim(strs);
    }

    public static int getStringNumber(String string) {
        String number = "";
        if (string == null || "".equals(string)) {
            return 0;
        }
        for (int i = 0; i < string.length(); i++) {
            // Keeps only the ASCII digits '0' to '9' and drops every other character, including a
            // minus sign, so "a1b2c3" gives 123 and "-5" gives 5.
            if (string.charAt(i) >= 48 && string.charAt(i) <= 57) {
                number += string.charAt(i);
            }
        }
        int integer = 0;
        // Text with no digits gives "", and more digits than an int holds, such as "12345678901",
        // also makes valueOf throw. Both cases are caught and return 0.
        try {
            integer = Integer.valueOf(number);
        } catch (Exception e) {
        }
        return integer;
    }

    public static String getValidString(String str) {
        // Null, empty or any-case "null" gives a single space " " rather than "". Any other input
        // is returned trimmed.
        return str == null || str.isEmpty() || str.trim().equalsIgnoreCase("null")? " ":str.trim();
    }

    public static int getBgType(String bgValueType) {
        int bgType = 0;
        // The eight fixed labels map to 1 through 8 in the order listed, and anything else maps to
        // 0. getBgValueType does the reverse. A null argument throws NullPointerException at the
        // switch.
        switch (bgValueType) {
            case "早餐前":
                bgType = 1;
                break;
            case "早餐后":
                bgType = 2;
                break;
            case "午餐前":
                bgType = 3;
                break;
            case "午餐后":
                bgType = 4;
                break;
            case "晚餐前":
                bgType = 5;
                break;
            case "晚餐后":
                bgType = 6;
                break;
            case "睡前":
                bgType = 7;
                break;
            case "其他":
                bgType = 8;
                break;
            default:
                bgType = 0;
                break;
        }
        return bgType;
    }

    public static String getBpType(String bpTypeVal){
        String bptype = null;
        // The five fixed labels map to the keys "bp_report_type_01" through "bp_report_type_05".
        // Any other label returns null.
        switch (bpTypeVal){
            case "晨起":
                bptype = "bp_report_type_01";
                break;
            case "早餐前":
                bptype = "bp_report_type_02";
                break;
            case "晚餐前":
                bptype = "bp_report_type_03";
                break;
            case "睡前":
                bptype = "bp_report_type_04";
                break;
            case "随机":
                bptype = "bp_report_type_05";
                break;
        }
        return bptype;
    }

    public static boolean isGardevioDevice(){
        String model = Build.MODEL;
        // The match is substring containment in the comma-joined text, so a model equal to any
        // listed name, or to any part of that text, returns true.
        if(isStringValid(model) && "Nr510,Nr510-s,Nr510-sv,Nr510-st".contains(model))
            return true;
        else
            return false;
    }



    /**
     * 去除字符串首尾的空白字符（含全角、不间断等空格）
     *
     * @param str
     * @return
     */
    public static String trim(String str) {
        // Null and "" are returned unchanged, so null stays null here, unlike in toTrim.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] value = str.toCharArray();
        int start = 0, end = value.length;
        // Both scans stop at start == end, so text made only of spaces gives "". A new string is
        // built only when something was cut; for example, a full-width space before "ab " gives
        // "ab".
        while (start < end && isSpace(value[start])) {
            start++;
        }
        while ((start < end) && isSpace(value[end - 1])) {
            end--;
        }
        return ((start > 0) || (end < value.length)) ? str.substring(start, end) : str;
    }

    public static boolean isSpace(char aChar) {
        // Tab, newline and other control characters are not counted as spaces, so the custom trim
        // leaves "\tab" unchanged.
        return (32 == aChar) // 32  半角空格
                || (12288 == aChar) // 12288 全角空格
                || (160 == aChar) // 160 不间断空白符
                || (8194 == aChar) // 8194 半角空白符
                ||  (8195 == aChar) // 8195 全角空白符
                ||  (8197 == aChar) // 8197 四分一空白符
                ||  (8201 == aChar);// 8201 六分一空白符
    }


    public static String getBgValueType(int bgValueType){
        String bgType = "";
        // Unknown codes, including 0, give "".
        switch (bgValueType) {
            case 1:
                bgType = "早餐前";
                break;
            case 2:
                bgType = "早餐后";
                break;
            case 3:
                bgType = "午餐前";
                break;
            case 4:
                bgType = "午餐后";
                break;
            case 5:
                bgType = "晚餐前";
                break;
            case 6:
                bgType = "晚餐后";
                break;
            case 7:
                bgType = "睡前";
                break;
            case 8:
                bgType = "其他";
                break;
            default:break;
        }
        return bgType;
    }
}
