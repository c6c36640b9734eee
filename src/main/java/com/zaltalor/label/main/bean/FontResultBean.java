package com.zaltalor.label.main.bean;

import java.util.List;

public class FontResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<FontBean> fonts;
        private int totalCount;

        public List<FontBean> getFonts() { return fonts; }

        public int getTotalCount() { return totalCount; }
    }
}
