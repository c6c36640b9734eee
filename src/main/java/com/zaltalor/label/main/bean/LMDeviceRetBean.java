package com.zaltalor.label.main.bean;

import java.util.List;

public class LMDeviceRetBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<LMDeviceTypeBean> deviceResponseList;

        public List<LMDeviceTypeBean> getDeviceResponseList() { return deviceResponseList; }
    }
}
