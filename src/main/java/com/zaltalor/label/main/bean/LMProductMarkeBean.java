package com.zaltalor.label.main.bean;

/**
 * Goods found by their barcode in market/code.
 */
public class LMProductMarkeBean {
    private String barcode;
    private String name;
    private String origincountry;
    private String netweight;
    private String netcontent;

    public String getBarcode() { return barcode; }

    public String getName() { return name; }

    public String getOrigincountry() { return origincountry; }

    public String getNetweight() { return netweight; }

    public String getNetcontent() { return netcontent; }
}
