package com.zaltalor.label.main.bean;

import java.util.List;

/**
 * 删除选中对象bean
 */
public class DeleteLabelBean {

    /**
     * 存储选中删除的id列表
     */
    public List<Long> ids;

}
