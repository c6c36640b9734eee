package com.zaltalor.label.main.bean;

import java.util.List;

public class LMCourseRetBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<LMCourseBean> courses;
        private int totalCount;

        public List<LMCourseBean> getCourses() { return courses; }

        public int getTotalCount() { return totalCount; }
    }
}
