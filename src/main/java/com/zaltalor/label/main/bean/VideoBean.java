/*
 * Carries one video's path together with the owning organization's id and name and the user's id
 * and name.
 */
package com.zaltalor.label.main.bean;

public class VideoBean {
    public long organizationId;
    public String organizationName;
    public int userId;
    public String userName;
    public String videoPath;
}
