package com.zaltalor.label.main.bean;

/**
 * The old API's reply envelope without a payload: code 200 means success, msg is the server text.
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() { return code; }

    public String getMsg() { return msg; }
}
