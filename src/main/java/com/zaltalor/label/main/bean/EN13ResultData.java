/*
 * Carries a result made of a total count and a list of label template beans, with plain accessors
 * and a toString that prints both.
 */
package com.zaltalor.label.main.bean;

import java.util.List;

public class EN13ResultData {
    /**
     * 总数
     */
    private int totalCount;

    /**
     * 标签列表
     */
    private List<UploadTempletBean> labels;

    /**
     * The count is stored apart from the list, and nothing here ties it to labels.size().
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<UploadTempletBean> getLabels() {
        return labels;
    }

    public void setLabels(List<UploadTempletBean> labels) {
        this.labels = labels;
    }

    @Override
    public String toString() {
        return "EN13ResultData{" +
                "totalCount=" + totalCount +
                ", labels=" + labels +
                '}';
    }
}
