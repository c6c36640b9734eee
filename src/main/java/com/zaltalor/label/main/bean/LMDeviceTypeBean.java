/*
 * Realm-persisted description of one printer device type, keyed by an integer id. It stores
 * series, name, serial text, print width, dpi, paper type, enabled flag, picture path and owning
 * organization. The only logic is isHalfDevice, which sorts the device into one of two classes by
 * comparing its stored width against a fixed threshold.
 */
package com.zaltalor.label.main.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LMDeviceTypeBean extends RealmObject{

    /**
     * Realm primary key, so within one Realm no two device-type records can share the same id.
     */
    @PrimaryKey
    private int id;
    private int deviceSeriesId;
    private String deviceSeriesName;
    private String name;
    private String sn;
    /**
     * The only field read by logic here; isHalfDevice compares it against 20.
     */
    private int width;
    /**
     * Kept as text, so callers that need a numeric resolution have to parse it themselves.
     */
    private String dpi;
    private String paperType;
    private boolean isEnable;
    private String picturePath;
    private long organizationId;
    private String organizationName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeviceSeriesId() {
        return deviceSeriesId;
    }

    public void setDeviceSeriesId(int deviceSeriesId) {
        this.deviceSeriesId = deviceSeriesId;
    }

    public String getDeviceSeriesName() {
        return deviceSeriesName;
    }

    public void setDeviceSeriesName(String deviceSeriesName) {
        this.deviceSeriesName = deviceSeriesName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * 是否为二分之一机器
     */
    public boolean isHalfDevice(){
        // The threshold is exclusive. A width of 19 gives true and 20 gives false. A record whose
        // width was never set keeps the int default 0, so it also reports true.
        if(this.getWidth()<20){
            return true;
        }else{
            return false;
        }
    }
}
