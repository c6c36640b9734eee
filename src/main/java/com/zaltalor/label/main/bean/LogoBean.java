package com.zaltalor.label.main.bean;

import io.realm.RealmObject;

/**
 * An icon of the editor; picture is its image URL. Realm keeps them by categoryId.
 */
public class LogoBean extends RealmObject {
    private int id;
    private String name;
    private String categoryName;
    private String picture;
    private int categoryId;

    public int getId() { return id; }

    public String getName() { return name; }

    public String getCategoryName() { return categoryName; }

    public String getPicture() { return picture; }
}
