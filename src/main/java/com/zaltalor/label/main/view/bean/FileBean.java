package com.zaltalor.label.main.view.bean;

import com.zaltalor.label.main.view.activity.newedit.LmShowFileBean;

import io.realm.RealmObject;

/**
 * An imported Excel file, kept in Realm: its path and name, size text and import time
 * ("yy-MM-dd HH:mm:ss").
 */
public class FileBean extends RealmObject {
    private String filePath;
    private String fileName;
    private String fileSize;
    private String fileTime;

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }

    public String getFileName() { return fileName; }

    public void setFileName(String fileName) { this.fileName = fileName; }

    public String getFileSize() { return fileSize; }

    public void setFileSize(String fileSize) { this.fileSize = fileSize; }

    public void setFileTime(String fileTime) { this.fileTime = fileTime; }

    public LmShowFileBean toLmShowFileBean() {
        return new LmShowFileBean(filePath, fileName, fileTime);
    }
}
