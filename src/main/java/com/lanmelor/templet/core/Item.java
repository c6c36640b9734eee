package com.lanmelor.templet.core;

import com.lanmelor.templet.util.TempletUtil;

import java.io.Serializable;

/**
 * One element of a label. type: 0 text, 1 1-D code, 2 2-D code, 4 table, 5 shape, 6 line,
 * 7 frame, 8 time, 9 serial number, 11 picture. Position and size are pixels of the label frame;
 * rotate is 0, 90, 180 or 270; datas is a JSON string list (Excel data) and index its 1-based page.
 */
public class Item implements Serializable {
    public Long id;
    public Long templetId;
    public int type;
    public float left, top, width, height;
    public String content = "";
    public String datas;
    public int index = 1;
    public boolean lock;
    public int rotate;
    public String excelTitle, fileName, filePath;
    public Text text;
    public ITime time;
    public Barcode barcode = new Barcode();
    public Serial serial;
    public Shape shape;
    public Table table;
    public Logo logo;

    public String getExcelTitle() { return excelTitle; }

    public void setExcelTitle(String excelTitle) { this.excelTitle = excelTitle; }

    /** A deep copy. */
    public Item copyOne() {
        return TempletUtil.GSON.fromJson(toString(), Item.class);
    }

    /** The whole state, so two items with equal strings are equal. */
    @Override
    public String toString() {
        return TempletUtil.GSON.toJson(this, Item.class);
    }
}
