// Stand-in for FilterCheckedTextView (com.baiiu.filter.view), which the registry does not serve: a filter row that shows its checked state in bold.
package com.baiiu.filter.view;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.CheckedTextView;

public class FilterCheckedTextView extends CheckedTextView {
    public FilterCheckedTextView(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    }
}
