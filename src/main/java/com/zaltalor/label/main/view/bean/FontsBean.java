package com.zaltalor.label.main.view.bean;

import io.realm.RealmObject;

/**
 * A font file on this phone, kept in Realm with the app language it was listed for.
 */
public class FontsBean extends RealmObject {
    private String name;
    private String path;
    private String language;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getLanguage() { return language; }

    public void setLanguage(String language) { this.language = language; }
}
