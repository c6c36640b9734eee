package com.zaltalor.label.main.bean;

import java.util.List;

public class CategoriesBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<CategoryItemBean> categories;

        public List<CategoryItemBean> getCategories() { return categories; }
    }
}
