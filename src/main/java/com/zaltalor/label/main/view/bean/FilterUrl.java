package com.zaltalor.label.main.view.bean;

/**
 * The drop-down filter's current picks, kept in one instance: the device, category and size range
 * (-1 for no bound) and the texts shown for them.
 */
public class FilterUrl {
    private static final FilterUrl INSTANCE = new FilterUrl();

    public int position;
    public String positionTitle;
    public String singleListPosition;
    public String doubleListLeft;
    public String doubleListRight;
    public String singleListRightPosition;
    public int selectDeviceId;
    public int selectCategoryId;
    public int selectSizeFrom = -1;
    public int selectSizeTo = -1;

    public static FilterUrl instance() {
        return INSTANCE;
    }
}
