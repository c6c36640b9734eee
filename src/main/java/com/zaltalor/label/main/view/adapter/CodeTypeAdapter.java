/*
 * Adapter that lists the given code type names as numbered rows. Each row shows the name and its
 * 1-based position. For example, element 0 is shown as "1". The array must be non-null, because
 * getCount reads its length.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltalor.label.R;

public class CodeTypeAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private String[] codeTypes = null;

	public CodeTypeAdapter(Context context, String[] codeTypes){
		mContext  = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.codeTypes = codeTypes;
	}

	@Override
	public int getCount() {
		return codeTypes.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated for every call and convertView is not reused.
		View rel = mInflater.inflate(R.layout.adapter_onecode_item_layout, null);
		TextView item_content = (TextView) rel.findViewById(R.id.onecode_item_content);
		TextView item_index = (TextView) rel.findViewById(R.id.onecode_item_index);

		item_content.setText(codeTypes[position]);
		item_content.setBackgroundResource(R.drawable.selector_common_button_white);
		item_index.setText(position + 1 + "");
		return rel;
	}
}
