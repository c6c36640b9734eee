/*
 * Groups parsed sheet data under a sheet index. The copy-on-write list lets readers iterate while
 * other threads add sheets.
 */
package com.zaltalor.label.main.bean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * excle返回对象的父布局
 */
public class ExcelParentBean {
    public int sheet;//哪一个sheet
    public List<ExcelSheetBean> sheetBeans = new CopyOnWriteArrayList<>();

    @Override
    public String toString() {
        return "ExcelParentBean{" +
                "sheet=" + sheet +
                ", sheetBeans=" + sheetBeans +
                '}';
    }
}
