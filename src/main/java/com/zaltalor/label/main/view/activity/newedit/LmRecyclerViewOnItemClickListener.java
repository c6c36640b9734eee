/*
 * Callback that hands a clicked RecyclerView position to its owner.
 */
package com.zaltalor.label.main.view.activity.newedit;

/**
 * recyclerview item的点击事件
 */
public interface LmRecyclerViewOnItemClickListener {

    void onClick(int position);
}
