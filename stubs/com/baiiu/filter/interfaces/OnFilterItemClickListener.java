// Stand-in for OnFilterItemClickListener (com.baiiu.filter.interfaces), which the registry does not serve: an item picked in a filter list.
package com.baiiu.filter.interfaces;

public interface OnFilterItemClickListener<T> {
    void onItemClick(T item);
}
