// Stand-in for OnFilterDoneListener (com.baiiu.filter.interfaces), which the registry does not serve: a filter panel finished with the current category, device and size selections.
package com.baiiu.filter.interfaces;

public interface OnFilterDoneListener {
    void onFilterDone(int position, String title, int categoryId, int deviceId, int sizeFrom, int sizeTo);
}
