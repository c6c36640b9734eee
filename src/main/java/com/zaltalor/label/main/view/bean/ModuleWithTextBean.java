package com.zaltalor.label.main.view.bean;

/**
 * An entry of the my tab: icon, text and the module it opens.
 */
public class ModuleWithTextBean {
    public enum ModuleType { FILE, COURSE, FEEDBACK, SETTING, ABOUT }

    private final int iconResId;
    private final int textResId;
    private final ModuleType type;

    public ModuleWithTextBean(int iconResId, int textResId, ModuleType type) {
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.type = type;
    }

    public int getIconResId() { return iconResId; }

    public int getTextResId() { return textResId; }

    public ModuleType getType() { return type; }
}
