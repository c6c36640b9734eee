// Stand-in for DoubleListView (com.baiiu.filter.typeview), which the registry does not serve: two side-by-side single-choice lists, the right one filled from the item picked on the left.
package com.baiiu.filter.typeview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baiiu.filter.adapter.BaseBaseAdapter;
import com.baiiu.filter.util.CommonUtil;

import java.util.List;

public class DoubleListView<L, R> extends LinearLayout {
    private final ListView left;
    private final ListView right;
    private BaseBaseAdapter<L> leftAdapter;
    private BaseBaseAdapter<R> rightAdapter;
    private OnLeftItemClickListener<L, R> onLeftItemClickListener;
    private OnRightItemClickListener<L, R> onRightItemClickListener;
    private L leftItem;

    public interface OnLeftItemClickListener<L, R> {
        List<R> provideRightList(L leftItem, int position);
    }

    public interface OnRightItemClickListener<L, R> {
        void onRightItemClick(L leftItem, R rightItem);
    }

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        left = new ListView(context);
        right = new ListView(context);
        left.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        right.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addView(left, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(right, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        left.setOnItemClickListener((parent, view, position, id) -> {
            leftItem = leftAdapter.getItem(position);
            List<R> rightList = onLeftItemClickListener == null ? null : onLeftItemClickListener.provideRightList(leftItem, position);
            setRightList(rightList, -1);
            right.setVisibility(CommonUtil.isEmpty(rightList) ? GONE : VISIBLE);
        });
        right.setOnItemClickListener((parent, view, position, id) -> {
            if (onRightItemClickListener != null) onRightItemClickListener.onRightItemClick(leftItem, rightAdapter.getItem(position));
        });
    }

    public DoubleListView<L, R> leftAdapter(BaseBaseAdapter<L> adapter) {
        leftAdapter = adapter;
        left.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> rightAdapter(BaseBaseAdapter<R> adapter) {
        rightAdapter = adapter;
        right.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> onLeftItemClickListener(OnLeftItemClickListener<L, R> listener) {
        onLeftItemClickListener = listener;
        return this;
    }

    public DoubleListView<L, R> onRightItemClickListener(OnRightItemClickListener<L, R> listener) {
        onRightItemClickListener = listener;
        return this;
    }

    public void setLeftList(List<L> list, int checkedPosition) {
        leftAdapter.setList(list);
        if (checkedPosition >= 0) {
            left.setItemChecked(checkedPosition, true);
            leftItem = leftAdapter.getItem(checkedPosition);
        }
    }

    public void setRightList(List<R> list, int checkedPosition) {
        rightAdapter.setList(list);
        right.clearChoices();
        if (checkedPosition >= 0) right.setItemChecked(checkedPosition, true);
    }

    public ListView getLeftListView() {
        return left;
    }
}
