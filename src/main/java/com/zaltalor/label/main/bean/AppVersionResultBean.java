package com.zaltalor.label.main.bean;

public class AppVersionResultBean extends BaseBean {
    private AppVersionBean data;

    public AppVersionBean getData() { return data; }
}
