package com.zaltalor.label.main.bean;

public class LMPrivacyTypeBean {
    private String privacyContent;

    public String getPrivacyContent() { return privacyContent; }
}
