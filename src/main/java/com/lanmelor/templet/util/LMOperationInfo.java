package com.lanmelor.templet.util;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;

/**
 * One undoable change of one item: its state before (oldItem) and after (newItem, taken by
 * initNewItem). kind 0 is a change, 1 the item was added, 2 it was deleted; position is its place in the list.
 */
public class LMOperationInfo {
    public static final int MODIFY = 0, ADD = 1, DELETE = 2;
    public final ItemView itemView;
    public final Item oldItem;
    public Item newItem;
    public int kind = MODIFY;
    public int position;

    public LMOperationInfo(ItemView itemView, Item oldItem) {
        this.itemView = itemView;
        this.oldItem = oldItem;
    }

    public void initNewItem() {
        newItem = itemView.copyToOld();
    }
}
