/*
 * Holds one sheet's cell grid as a copy-on-write outer list of rows, each row a list of cells,
 * plus the largest row and column counts recorded for the sheet.
 */
package com.zaltalor.label.main.bean;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * excle的行列父布局
 */
public class ExcelSheetBean implements Serializable {
    public int row;//最大的行数
    public int cloum;//最大的列数
    public List<List<ExcelBean>> excelBeans = new CopyOnWriteArrayList<>();//行列数据数据

    @Override
    public String toString() {

        return "ExcelSheetBean{" +
                "row=" + row +
                ", cloum=" + cloum +
                ", excelBeans=" + excelBeans +
                '}';

    }
}
