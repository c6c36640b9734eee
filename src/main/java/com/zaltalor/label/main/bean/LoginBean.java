package com.zaltalor.label.main.bean;

/**
 * Body of the WeChat login: the id WeChat gave the user.
 */
public class LoginBean {
    private final String wechatId;

    public LoginBean(String wechatId) {
        this.wechatId = wechatId;
    }
}
