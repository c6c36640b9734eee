package com.zaltalor.label.main.bean;

import java.util.List;

/**
 * Reply to upload/files: one entry per uploaded file, in the order the files were sent.
 */
public class FilesUploadResult extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<FileUploadResponseListBean> fileUploadResponseList;

        public List<FileUploadResponseListBean> getFileUploadResponseList() { return fileUploadResponseList; }

        /**
         * url is where the file is served, fileKey the server's name for it, filePath its stored path.
         */
        public static class FileUploadResponseListBean {
            private String url;
            private String fileKey;
            private String filePath;

            public String getUrl() { return url; }

            public String getFileKey() { return fileKey; }

            public String getFilePath() { return filePath; }
        }
    }
}
