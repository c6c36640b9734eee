/*
 * Supplies rows for an AdapterView from a list of FontsBean, each row a TextView showing the
 * font's name with a white button-style background. The bean is stored as the row view's tag,
 * while getItem and getItemId both return the position. Code that needs the FontsBean reads it
 * from the view's tag or from the list by position.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.bean.FontsBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZitiAdapter extends BaseAdapter {
	private Context mContext;
	private int mCurPosition = 0;
	/**
	 * The constructor replaces this CopyOnWriteArrayList with the caller's list, so the caller's
	 * list is the one that is used.
	 */
	private List<FontsBean> fontsBeans = new CopyOnWriteArrayList<FontsBean>();
	private LayoutInflater mInflater = null;

	public ZitiAdapter(Context context, List<FontsBean> list) {
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.fontsBeans = list;
	}

	public int getCount() {
		return fontsBeans.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = null;
		// Inflated with a null parent and cast directly, so the root of
		// adapter_timeordate_item_layout must be a TextView.
		view = (TextView)mInflater.inflate(R.layout.adapter_timeordate_item_layout, null); 
		view.setText(fontsBeans.get(position).getName());
		view.setBackgroundResource(R.drawable.selector_common_button_white);
		// The tag carries the bean, so a click handler can recover the chosen font from the view
		// itself.
		view.setTag(fontsBeans.get(position));
		return view;
	}
}
