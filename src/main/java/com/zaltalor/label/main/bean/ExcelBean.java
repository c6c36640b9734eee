/*
 * Describes one spreadsheet cell: its sheet, row and column indexes, its text content, flags for
 * whether it stands for a sheet or a row and whether it is locked, and three integer type codes.
 * It implements Parcelable so it can be put into Android bundles and intents. The Parcel
 * constructor and writeToParcel must keep the same field order for a round trip to work. The
 * seven-argument constructor leaves the three type codes at zero until their setters are called.
 */
package com.zaltalor.label.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * excle的对象
 */
public class ExcelBean implements Parcelable {
    private int sheet;
    private int row;//哪一行
    private int cloum;//哪一列
    private String content;//内容
    private boolean isRow;//是不是行
    private boolean isSheet;//是不是sheet
    private boolean lock;//是不是锁

    private int zhType;
    private int onecodeType;
    private int twocodeType;

    /**
     * Parameters take isSheet before isRow, the reverse of the field declarations. So new
     * ExcelBean(0, 2, 3, "A", false, true, false) marks a row, not a sheet.
     */
    public ExcelBean(int sheet, int row, int cloum, String content, boolean isSheet, boolean isRow, boolean lock) {
        this.sheet = sheet;
        this.row = row;
        this.cloum = cloum;
        this.content = content;
        this.isSheet = isSheet;
        this.isRow = isRow;
        this.lock = lock;
    }

    public ExcelBean() {
    }

    /**
     * Reads sheet, row, column, content and the three type codes, then the three flags as bytes,
     * where any non-zero byte means true. Changing the order on either side alone would shift
     * every later field.
     */
    protected ExcelBean(Parcel in) {
        sheet = in.readInt();
        row = in.readInt();
        cloum = in.readInt();
        content = in.readString();
        zhType = in.readInt();
        onecodeType = in.readInt();
        twocodeType = in.readInt();

        isSheet = in.readByte() != 0;
        isRow = in.readByte() != 0;
        lock = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<ExcelBean> CREATOR = new Creator<ExcelBean>() {
        @Override
        public ExcelBean createFromParcel(Parcel in) {
            return new ExcelBean(in);
        }

        @Override
        public ExcelBean[] newArray(int size) {
            return new ExcelBean[size];
        }
    };

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public int getSheet() {
        return sheet;
    }

    public void setSheet(int sheet) {
        this.sheet = sheet;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getCloum() {
        return cloum;
    }

    public void setCloum(int cloum) {
        this.cloum = cloum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSheet() {
        return isSheet;
    }

    /**
     * Overloads setSheet(int): a boolean sets the isSheet flag while an int sets the sheet index,
     * so setSheet(1) and setSheet(true) change different fields.
     */
    public void setSheet(boolean sheet) {
        isSheet = sheet;
    }

    public boolean isRow() {
        return isRow;
    }

    /**
     * Same overload split as setSheet: a boolean sets isRow, while an int sets the row index.
     */
    public void setRow(boolean row) {
        isRow = row;
    }

    public int getZhType() {
        return zhType;
    }

    public void setZhType(int zhType) {
        this.zhType = zhType;
    }

    public int getOnecodeType() {
        return onecodeType;
    }

    public void setOnecodeType(int onecodeType) {
        this.onecodeType = onecodeType;
    }

    public int getTwocodeType() {
        return twocodeType;
    }

    public void setTwocodeType(int twocodeType) {
        this.twocodeType = twocodeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(sheet);
        parcel.writeInt(row);
        parcel.writeInt(cloum);
        parcel.writeString(content);
        parcel.writeInt(zhType);
        parcel.writeInt(onecodeType);
        parcel.writeInt(twocodeType);

        // Flags go out as single bytes, 1 for true and 0 for false, matching the non-zero test on
        // read.
        parcel.writeByte((byte) (isSheet ? 1 : 0));
        parcel.writeByte((byte) (isRow ? 1 : 0));
        parcel.writeByte((byte) (lock ? 1 : 0));
    }

    @Override
    public String toString() {
        return "ExcelBean{" +
                "sheet=" + sheet +
                ", row=" + row +
                ", cloum=" + cloum +
                ", content='" + content + '\'' +
                ", zhType='" + zhType + '\'' +
                ", onecodeType=" + onecodeType +
                ", twocodeType=" + twocodeType +
                ", isSheet=" + isSheet +
                ", isRow=" + isRow +
                ", lock=" + lock +

                '}';
    }
}
