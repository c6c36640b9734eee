package com.zaltalor.label.main.view.activity.newedit;

/**
 * One row of the file list: a stored file and whether it is checked in edit mode.
 */
public class LmShowFileBean {
    private String filePath;
    private String fileName;
    private String fileTime;
    private boolean select;

    public LmShowFileBean(String filePath, String fileName, String fileTime) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileTime = fileTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileTime() {
        return fileTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
