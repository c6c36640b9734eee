package com.zaltalor.label.main.bean;

import java.util.List;

public class TemplateResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<LabelItemBean> labels;
        private int totalCount;

        public List<LabelItemBean> getLabels() { return labels; }

        public int getTotalCount() { return totalCount; }
    }
}
