package com.zaltalor.label.main.bean;

/**
 * Reply to adding or modifying a label in my/label: only code and msg are read.
 */
public class UploadTempletResultBean extends BaseBean {
}
