/*
 * Holds the settings of one label template as plain mutable fields: name, device, size, paper and
 * tail layout, picture path, owner, organization, language and a few extra string and int values.
 * Five fields can be reached under two accessor names each: name and labelName, machine and
 * deviceType, width and labelWidth, height and labelLength, picturePath and picture. Both names of
 * a pair read and write the same field, so whichever setter runs last wins. No accessor checks or
 * copies its argument, and every field is mutable after construction.
 */
package com.zaltalor.label.main.bean;

@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "CanBeFinal", "FieldCanBeLocal"})
public class UploadTempletBean {
    private boolean label;
    private String name;
    private String machine;
    private int width;
    private int height;
    private String picturePath;
    // This field is public and also has getColour and setColour, so it can be changed without
    // going through the setter. It holds "ffffff" until something replaces it.
    public String colour = "ffffff";
    // organizationId and organizationName start with fixed values. A bean built without calling
    // their setters therefore carries these values, not 0 or null.
    private int organizationId = 10000;
    private String organizationName = "Acme";

    private String paperType;
    // This is a boxed Long, so an unset user id stays null. The int fields such as width,
    // tailLength and edit start at 0 instead.
    private Long userId;
    private String paperDirection;
    private String tailDirection;
    private String en13;
    private int tailLength;
    private String value;

    private String softwareType;
    private String telephone;
    private int edit;

    private String language;

    private String labelEnglish;


    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isLabel() {
        return label;
    }

    public void setLabel(boolean label) {
        this.label = label;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    // This is an alias of getName and returns the same name field, so a value stored by setName is
    // read here and the reverse.
    public String getLabelName() {
        return name;
    }

    public void setLabelName(String labelName) {
        this.name = labelName;
    }

    // These accessors are aliases for machine, so setDeviceType overwrites whatever setMachine
    // stored.
    public String getDeviceType() {
        return machine;
    }

    public void setDeviceType(String deviceType) {
        this.machine = deviceType;
    }

    // labelWidth maps onto width and labelLength maps onto height. For example, setLabelLength(40)
    // makes getHeight() return 40.
    public int getLabelWidth() {
        return width;
    }

    public void setLabelWidth(int labelWidth) {
        this.width = labelWidth;
    }

    public int getLabelLength() {
        return height;
    }

    public void setLabelLength(int labelLength) {
        this.height = labelLength;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    // This is an alias of picturePath, so setPicture and setPicturePath replace each other's
    // value.
    public String getPicture() {
        return picturePath;
    }

    public void setPicture(String picture) {
        this.picturePath = picture;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSoftwareType() {
        return softwareType;
    }

    public void setSoftwareType(String softwareType) {
        this.softwareType = softwareType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getEdit() {
        return edit;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public String getPaperDirection() {
        return paperDirection;
    }

    public void setPaperDirection(String paperDirection) {
        this.paperDirection = paperDirection;
    }


    public String getTailDirection() {
        return tailDirection;
    }

    public void setTailDirection(String tailDirection) {
        this.tailDirection = tailDirection;
    }

    public String getEn13() {
        return en13;
    }

    public void setEn13(String en13) {
        this.en13 = en13;
    }

    public int getTailLength() {
        return tailLength;
    }

    public void setTailLength(int tailLength) {
        this.tailLength = tailLength;
    }

    public String getLabelEnglish() {
        return labelEnglish;
    }

    public void setLabelEnglish(String labelEnglish) {
        this.labelEnglish = labelEnglish;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    // The text uses the alias names (labelName, deviceType, labelWidth, labelLength, picture) for
    // the shared fields. It leaves out label, colour, organizationId, organizationName, language
    // and labelEnglish, so those never appear in this output.
    @Override
    public String toString() {
        return "UploadTempletBean{" +
                "labelName='" + name + '\'' +
                ", deviceType='" + machine + '\'' +
                ", labelWidth=" + width +
                ", labelLength=" + height +
                ", paperType='" + paperType + '\'' +
                ", picture='" + picturePath + '\'' +
                ", userId=" + userId +
                ", paperDirection='" + paperDirection + '\'' +
                ", tailDirection='" + tailDirection + '\'' +
                ", en13='" + en13 + '\'' +
                ", tailLength=" + tailLength +
                ", value='" + value + '\'' +
                ", softwareType='" + softwareType + '\'' +
                ", telephone='" + telephone + '\'' +
                ", edit='" + edit + '\'' +
                '}';
    }
}
