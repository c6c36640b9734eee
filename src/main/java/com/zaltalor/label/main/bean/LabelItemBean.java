package com.zaltalor.label.main.bean;

import java.util.Arrays;
import java.util.List;

/**
 * A label as the server lists it (cloud templates and my labels): the fields of UploadTempletBean
 * plus id, rotationAngle and deviceIdList. value is the JSON list of the label's items.
 */
public class LabelItemBean {
    private long id;
    private String name;
    private String machine;
    private String deviceType;
    private int width;
    private int height;
    private String picturePath;
    private String value;
    private boolean label;
    private String paperType;
    private String tailDirection;
    private float tailLength;
    private int rotationAngle;
    private List<Integer> deviceIdList;

    public long getId() { return id; }

    public String getName() { return name; }

    public String getLabelName() { return name; }

    public String getMachine() { return machine; }

    public String getDeviceType() { return deviceType; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public float getLabelWidth() { return width; }

    public float getLabelLength() { return height; }

    public String getPicturePath() { return picturePath; }

    public String getPicture() { return picturePath; }

    public String getValue() { return value; }

    public boolean isLabel() { return label; }

    /**
     * The reverse of the editor's upload names: continuous 0, hole 1, gap 2, black 3.
     */
    public int getPaperTypeToInt() {
        return Math.max(0, Arrays.asList("continuous", "hole", "gap", "black").indexOf(paperType));
    }

    /**
     * The reverse of the editor's upload names: up 0, down 1, left 2, right 3.
     */
    public int getTailDirectionToInt() {
        return Math.max(0, Arrays.asList("up", "down", "left", "right").indexOf(tailDirection));
    }

    public float getTailLength() { return tailLength; }

    public int getRotationAngle() { return rotationAngle; }

    public List<Integer> getDeviceIdList() { return deviceIdList; }
}
