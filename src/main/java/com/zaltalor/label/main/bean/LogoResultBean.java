package com.zaltalor.label.main.bean;

import java.util.List;

public class LogoResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<LogoBean> logos;
        private int totalCount;

        public List<LogoBean> getLogos() { return logos; }

        public int getTotalCount() { return totalCount; }
    }
}
