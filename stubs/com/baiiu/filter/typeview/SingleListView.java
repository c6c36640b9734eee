// Stand-in for SingleListView (com.baiiu.filter.typeview), which the registry does not serve: a single-choice list that reports the picked item.
package com.baiiu.filter.typeview;

import android.content.Context;
import android.widget.ListView;

import com.baiiu.filter.adapter.BaseBaseAdapter;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;

import java.util.List;

public class SingleListView<D> extends ListView {
    private BaseBaseAdapter<D> adapter;
    private OnFilterItemClickListener<D> onItemClickListener;

    public SingleListView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(adapter.getItem(position));
        });
    }

    public SingleListView<D> adapter(BaseBaseAdapter<D> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<D> onItemClick(OnFilterItemClickListener<D> listener) {
        onItemClickListener = listener;
        return this;
    }

    /** checkedPosition -1 leaves every row unchecked. */
    public void setList(List<D> list, int checkedPosition) {
        adapter.setList(list);
        if (checkedPosition >= 0) setItemChecked(checkedPosition, true);
    }
}
