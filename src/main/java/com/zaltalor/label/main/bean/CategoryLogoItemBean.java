/*
 * Realm model for a logo category node, shaped like the general category model but stored as its
 * own class. id is the primary key, children links to nested nodes of this type, and selected is
 * excluded from persistence. Accessors pass values straight through, except that the upper
 * category setter also writes parentId. Because children holds only this class, logo category
 * trees and general category trees cannot share nodes.
 */
package com.zaltalor.label.main.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class CategoryLogoItemBean extends RealmObject {

    @PrimaryKey
    private int id;
    private String createTime;
    private String haveSub;
    private int level;
    private String updateTime;
    private String name;
    private String language;
    private int parentId;
    private int upCategoryId;
    private long organizationId;
    private RealmList<CategoryLogoItemBean> children;
    //附加属性
    @Ignore
    private boolean selected;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHaveSub() {
        return haveSub;
    }

    public void setHaveSub(String haveSub) {
        this.haveSub = haveSub;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpCategoryId() {
        return upCategoryId;
    }

    /**
     * Writes the same value to both fields; for example, 7 leaves parentId and upCategoryId at 7.
     * setParentId alone can later make them differ, while getUpCategoryId keeps the older value.
     */
    public void setUpCategoryId(int upCategoryId) {
        this.parentId = upCategoryId;
        this.upCategoryId = upCategoryId;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public RealmList<CategoryLogoItemBean> getChildren() {
        return children;
    }

    public void setChildren(RealmList<CategoryLogoItemBean> children) {
        this.children = children;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // In this text modifiedTime is the updateTime field and parentId is upCategoryId.
        // Language, organizationId and the parentId field are not printed.
        return "CategoryLogoItemBean{" +
                "id=" + id +
                ", createTime='" + createTime + '\'' +
                ", haveSub='" + haveSub + '\'' +
                ", level=" + level +
                ", modifiedTime='" + updateTime + '\'' +
                ", name='" + name + '\'' +
                ", parentId=" + upCategoryId +
                ", childrenList=" + children +
                ", selected=" + selected +
                '}';
    }
}
