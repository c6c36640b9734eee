/*
 * Realm-persisted record of one ad entry, keyed by an integer id, holding its display time window
 * as text, picture path, title, type, the page and content it leads to, a jump type and an enabled
 * flag. isNeedShow turns these fields into a single show-or-hide decision: it checks the enabled
 * flag, then parses both time strings and compares them with the current device time.
 */
package com.zaltalor.label.main.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LMAdItemBean extends RealmObject {

    /**
     * Must use the "yyyy-MM-dd HH:mm:ss" pattern that isNeedShow parses; text in any other shape
     * makes isNeedShow return false.
     */
    private String startTime;
    private String endTime;
    /**
     * Realm primary key, so within one Realm no two ad records can share the same id.
     */
    @PrimaryKey
    private int id;
    private String picturePath;
    private String title;
    private String type;
    private String functionPage;
    private String pageContent;
    private String jumpType;
    private boolean isEnabled;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFunctionPage() {
        return functionPage;
    }

    public void setFunctionPage(String functionPage) {
        this.functionPage = functionPage;
    }

    public String getPageContent() {
        return pageContent;
    }

    public void setPageContent(String pageContent) {
        this.pageContent = pageContent;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    /**
     * True only when the ad is enabled, both times are present and parse, and the current time
     * lies between start and end with both ends inclusive; a time exactly equal to endTime still
     * counts as showing.
     */
    public boolean isNeedShow() {
        if (!isEnabled) {
            return false;
        }
        // A missing or empty bound hides the ad rather than leaving that side of the window open.
        if (endTime == null || endTime.isEmpty() || startTime == null || startTime.isEmpty()) {
            return false;
        }
        boolean isNeedShow = false;
        //现在时间
        Date currentTime = new Date();
        Date startTimeDate;
        Date endTimeDate;
        try {
            // Parsing uses the device's default time zone, so the stored times are read as local
            // wall-clock times.
            startTimeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime);
            endTimeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime);
            // If the current time is even one second before the start, the method returns false
            // before the end time is checked.
            if (currentTime.compareTo(startTimeDate) < 0) {
                return false;
            }
            if (currentTime.compareTo(endTimeDate) <= 0) {
                isNeedShow = true;
            }
        } catch (ParseException e) {
            // A parse failure leaves isNeedShow false, so a malformed time hides the ad instead of
            // throwing to the caller.
            e.printStackTrace();
        }
        return isNeedShow;
    }
}
