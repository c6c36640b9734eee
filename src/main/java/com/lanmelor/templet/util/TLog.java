/*
 * Passes the template code's error logs to LogUtil.e, with tag and message unchanged.
 */
package com.lanmelor.templet.util;

import com.zaltalor.label.common.utils.LogUtil;

public class TLog {
    public static void e(String tag, String msg) {
        LogUtil.e(tag, msg);
    }
}
