/*
 * Holds one label template as plain fields with bean getters and setters, plus the list of its
 * items in stored form. The millimetre fields describe the physical label, and frameWidth and
 * frameHeight record the pixel frame that the items' positions and sizes were measured in. Item
 * coordinates therefore make sense only together with that frame size, and ItemView converts
 * millimetres to pixels with the same kind of frame-to-label ratio. isSelected is transient, so
 * Java serialization leaves it out.
 */
package com.lanmelor.templet.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A label template. labelWidth/labelHeight/tailLength are millimetres; frameWidth/frameHeight the
 * pixel size of the frame its items were laid out in. saveType: 0 my templates, 1 printed
 * (recent), 4 imported. total is the number of data pages, isSerial whether it holds a serial
 * number.
 */
public class Templet implements Serializable {
    public Long id;
    public String labelName, deviceName, picPath, networkPicPath, backgroundPath, templetTime;
    public float labelWidth, labelHeight, tailLength, frameWidth, frameHeight;
    /**
     * total and index both start at 1 for a new template.
     */
    public int paperType, direction, tailDiretion, printNum, saveType, total = 1, index = 1;
    public boolean lineLabel, isPrinted, isSerial, onBackgroud;
    /** Picked in a list (not stored). */
    public transient boolean isSelected;
    public int colorValue;
    /**
     * Starts as an empty list rather than null. setItemList keeps the caller's list object itself,
     * so later changes to that list show here.
     */
    public List<ItemDB> itemList = new ArrayList<>();
    /**
     * Unlike itemList, this starts as null until set.
     */
    public List<Integer> deviceId;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getLabelName() { return labelName; }
    public void setLabelName(String labelName) { this.labelName = labelName; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public String getPicPath() { return picPath; }
    public void setPicPath(String picPath) { this.picPath = picPath; }
    public String getNetworkPicPath() { return networkPicPath; }
    public void setNetworkPicPath(String networkPicPath) { this.networkPicPath = networkPicPath; }
    public String getBackgroundPath() { return backgroundPath; }
    public void setBackgroundPath(String backgroundPath) { this.backgroundPath = backgroundPath; }
    public String getTempletTime() { return templetTime; }
    public void setTempletTime(String templetTime) { this.templetTime = templetTime; }
    public float getLabelWidth() { return labelWidth; }
    public void setLabelWidth(float labelWidth) { this.labelWidth = labelWidth; }
    public float getLabelHeight() { return labelHeight; }
    public void setLabelHeight(float labelHeight) { this.labelHeight = labelHeight; }
    public float getTailLength() { return tailLength; }
    public void setTailLength(float tailLength) { this.tailLength = tailLength; }
    public int getPaperType() { return paperType; }
    public void setPaperType(int paperType) { this.paperType = paperType; }
    public int getDirection() { return direction; }
    public void setDirection(int direction) { this.direction = direction; }
    public int getTailDiretion() { return tailDiretion; }
    public void setTailDiretion(int tailDiretion) { this.tailDiretion = tailDiretion; }
    public int getPrintNum() { return printNum; }
    public void setPrintNum(int printNum) { this.printNum = printNum; }
    public int getSaveType() { return saveType; }
    public void setSaveType(int saveType) { this.saveType = saveType; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public boolean getLineLabel() { return lineLabel; }
    public void setLineLabel(boolean lineLabel) { this.lineLabel = lineLabel; }
    public boolean getIsPrinted() { return isPrinted; }
    public void setIsPrinted(boolean isPrinted) { this.isPrinted = isPrinted; }
    public boolean getIsSerial() { return isSerial; }
    public void setIsSerial(boolean isSerial) { this.isSerial = isSerial; }
    public boolean getOnBackgroud() { return onBackgroud; }
    public void setOnBackgroud(boolean onBackgroud) { this.onBackgroud = onBackgroud; }
    public int getColorValue() { return colorValue; }
    public void setColorValue(int colorValue) { this.colorValue = colorValue; }
    public List<ItemDB> getItemList() { return itemList; }
    public void setItemList(List<ItemDB> itemList) { this.itemList = itemList; }
    public List<Integer> getDeviceId() { return deviceId; }
    public void setDeviceId(List<Integer> deviceId) { this.deviceId = deviceId; }
}
