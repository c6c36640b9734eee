package com.zaltalor.label.main.bean;

/**
 * The old lookup of labels by EN13 code.
 */
public class EN13ResultBean extends BaseBean {
    private EN13ResultData data;
}
