// Stand-in for MenuAdapter (com.baiiu.filter.adapter), which the registry does not serve: supplies DropDownMenu's tab titles and the panel under each tab.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    /** Space in pixels left below the panel. */
    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
