package com.zaltalor.label.main.bean;

/**
 * Body of the old password reset: phone (country code in front), the SMS code and the new password.
 */
public class PwdModfiyBean {
    private final String phone;
    private final String code;
    private final String password;

    public PwdModfiyBean(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
    }
}
