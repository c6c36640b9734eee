package com.zaltalor.label.main.bean;

/**
 * Body of the old SMS requests: the phone number with its country code in front, digits only.
 */
public class MessageBean {
    private final String phone;

    public MessageBean(String phone) {
        this.phone = phone;
    }
}
