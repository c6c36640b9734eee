package com.zaltalor.label.main.bean;

/**
 * A server font (id .. updateTime) plus its state on this phone: locationPath is the local file,
 * download 1 when it is there (0 to download, 2 while loading) and progress in percent.
 */
public class FontBean {
    private int id;
    private String name;
    private String path;
    private String fileKey;
    private String language;
    private String thumbnailUrl;
    private String createTime;
    private String updateTime;
    private String locationPath;
    private int download;
    private int progress;

    public FontBean(String name, int download) {
        this.name = name;
        this.download = download;
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getFileKey() { return fileKey; }

    public void setFileKey(String fileKey) { this.fileKey = fileKey; }

    public String getLanguage() { return language; }

    public String getThumbnailUrl() { return thumbnailUrl; }

    public String getCreateTime() { return createTime; }

    public String getUpdateTime() { return updateTime; }

    public void setLocationPath(String locationPath) { this.locationPath = locationPath; }

    public int getDownLoad() { return download; }

    public boolean isDownload() { return download == 1; }

    public void setDownload(int download) { this.download = download; }

    public int getProgress() { return progress; }

    public void setProgress(int progress) { this.progress = progress; }
}
