package com.zaltalor.label.main.view.bean;

import android.content.Intent;

/**
 * A settings row: icon (-1 for none), text, type (-1 for no message, 1 for the cache size), the
 * message and the screen it opens.
 */
public class SettingBean {
    private int iconResId;
    private int textResId;
    private int type;
    private String msg;
    private Intent intent;

    public int getIconResId() { return iconResId; }

    public int getTextResId() { return textResId; }

    public int getType() { return type; }

    public String getMsg() { return msg; }

    public Intent getIntent() { return intent; }
}
