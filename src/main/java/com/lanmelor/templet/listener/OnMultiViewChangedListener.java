package com.lanmelor.templet.listener;

import com.lanmelor.templet.core.ItemView;

import java.util.List;

/** Told the items that hold page data whenever that set or its page count may have changed. */
public interface OnMultiViewChangedListener {
    void chenged(List<ItemView> itemView);
}
