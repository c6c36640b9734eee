/*
 * Realm model for one category node, persisted with id as primary key. Its children RealmList
 * holds objects of this same class, linking nodes into a tree of sub-categories. It also carries a
 * selected flag that Realm ignores, so that flag lives only on the in-memory object. Getters and
 * setters pass values straight through, except that setting the upper category ID also overwrites
 * parentId.
 */
package com.zaltalor.label.main.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class CategoryItemBean extends RealmObject {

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
    private RealmList<CategoryItemBean> children;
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
     * Keeps parentId and upCategoryId equal: calling this with 12 sets both to 12. setParentId
     * changes only parentId and can make them differ.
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

    public RealmList<CategoryItemBean> getChildren() {
        return children;
    }

    public void setChildren(RealmList<CategoryItemBean> children) {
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
        // The log text labels updateTime as modifiedTime and prints upCategoryId under the name
        // parentId. It omits language, organizationId and the parentId field itself.
        return "CategoryItemBean{" +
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
