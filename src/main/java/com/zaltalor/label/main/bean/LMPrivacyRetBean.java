package com.zaltalor.label.main.bean;

import java.util.List;

public class LMPrivacyRetBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<LMPrivacyTypeBean> privacyPolicies;

        public List<LMPrivacyTypeBean> getPrivacyPolicies() { return privacyPolicies; }
    }
}
