// Stand-in for DropDownMenu (com.baiiu.filter), which the registry does not serve: a row of tab titles from a MenuAdapter; tapping a tab opens or closes its panel below.
package com.baiiu.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;

public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabs;
    private final FrameLayout panels;
    private int open = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        panels = new FrameLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(panels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        tabs.removeAllViews();
        panels.removeAllViews();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(adapter.getMenuTitle(i));
            title.setGravity(Gravity.CENTER);
            int position = i;
            title.setOnClickListener(v -> toggle(position));
            tabs.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View panel = adapter.getView(i, panels);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = adapter.getBottomMargin(i);
            panel.setVisibility(GONE);
            panels.addView(panel, params);
        }
        open = -1;
    }

    /**
     * Panels appear and vanish at once here, while the library's menu animates them in and out.
     */
    private void toggle(int position) {
        int target = open == position ? -1 : position;
        for (int i = 0; i < panels.getChildCount(); i++) panels.getChildAt(i).setVisibility(i == target ? VISIBLE : GONE);
        open = target;
    }
}
