package com.zaltalor.label.main.bean;

/**
 * The old login reply.
 */
public class LoginResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String userName;
        private String token;
        private String roleName;
        private long userId;

        public String getUserName() { return userName; }

        public String getToken() { return token; }

        public String getRoleName() { return roleName; }

        public long getUserId() { return userId; }
    }
}
