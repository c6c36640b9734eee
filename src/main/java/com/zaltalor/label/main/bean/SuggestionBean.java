package com.zaltalor.label.main.bean;

/**
 * Body of a feedback: picturePaths joins the uploaded pictures with commas.
 */
public class SuggestionBean {
    public String telephone;
    public String content;
    public String picturePaths;
    public Integer type;
    public Long userId;

    public void setTelephone(String telephone) { this.telephone = telephone; }

    public void setContent(String content) { this.content = content; }

    public void setPicturePaths(String picturePaths) { this.picturePaths = picturePaths; }

    public void setType(Integer type) { this.type = type; }

    public void setUserId(Long userId) { this.userId = userId; }
}
