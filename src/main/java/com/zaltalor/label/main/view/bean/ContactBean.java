package com.zaltalor.label.main.view.bean;

/**
 * A contact row with an optional sub row (icon, text and tool; -1 for none) that expands.
 */
public class ContactBean {
    private int iconResId;
    private int textResId;
    private int subIcon;
    private int subText;
    private int subTool;
    private boolean expandAble;
    private boolean subLayoutVisiable;

    public int getIconResId() { return iconResId; }

    public int getTextResId() { return textResId; }

    public int getSubIcon() { return subIcon; }

    public int getSubText() { return subText; }

    public int getSubTool() { return subTool; }

    public boolean isExpandAble() { return expandAble; }

    public boolean isSubLayoutVisiable() { return subLayoutVisiable; }

    public void setSubLayoutVisiable(boolean subLayoutVisiable) { this.subLayoutVisiable = subLayoutVisiable; }
}
