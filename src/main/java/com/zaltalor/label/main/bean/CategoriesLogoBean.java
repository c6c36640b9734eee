package com.zaltalor.label.main.bean;

import java.util.List;

public class CategoriesLogoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<CategoryLogoItemBean> categories;

        public List<CategoryLogoItemBean> getCategories() { return categories; }
    }
}
