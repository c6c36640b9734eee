package com.zaltalor.label.main.bean;

/**
 * A help course. contentType (WEB, VIDEO, TEXT or APP) says whether contentUrl or content is
 * opened; type ("app" or "device") picks the help tab.
 */
public class LMCourseBean {
    private String title;
    private String coverUrl;
    private String contentType;
    private String contentUrl;
    private String content;
    private String type;
    private String videoPath;
    private String picturePath;

    public String getTitle() { return title; }

    public String getCoverUrl() { return coverUrl; }

    public String getContentType() { return contentType; }

    public String getContentUrl() { return contentUrl; }

    public String getContent() { return content; }

    public String getType() { return type; }

    public String getVideoPath() { return videoPath; }

    public String getPicturePath() { return picturePath; }
}
