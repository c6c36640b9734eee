package com.lanmelor.templet.ios;

import com.lanmelor.templet.core.ITime;
import com.lanmelor.templet.core.Logo;
import com.lanmelor.templet.core.Serial;
import com.lanmelor.templet.core.Shape;
import com.lanmelor.templet.core.Table;
import com.lanmelor.templet.core.Text;

/**
 * One element of a template as the server keeps it (the "value" JSON list), in millimetres.
 * viewType: 0 the label itself (width, height, lbText its name, angle its direction, logo.networkPath
 * its background), 1 text, 2 1-D code, 3 2-D code, 4 table, 5 shape, 6 line, 7 frame, 8 time,
 * 9 serial number, 11 picture (logo.networkPath its address).
 * encodingType is the code type, style where a 1-D code shows its text (0 above, 1 none, 2 below),
 * lbFontSize the text size in points, lineWidth the line width of a shape, line or table in
 * millimetres. The parts carry the rest (table cell sizes in millimetres).
 */
public class IOSItem {
    public float x, y, width, height;
    public int angle, viewType, encodingType, style;
    public String lbText;
    public float lbFontSize, lineWidth;
    public long platform;
    public String datas, excelTitle;
    public boolean lock;
    public Text text;
    public ITime time;
    public Serial serial;
    public Shape shape;
    public Table table;
    public Logo logo;
}
