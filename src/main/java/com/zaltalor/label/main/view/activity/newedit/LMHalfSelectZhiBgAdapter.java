/*
 * Shows a list of strings as text rows, one per position, each from a freshly inflated item
 * layout. setBgString swaps in a new list and requests a redraw.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltalor.label.R;

import java.util.ArrayList;

public class LMHalfSelectZhiBgAdapter extends BaseAdapter {

    /**
     * Must be non-null before the view asks for a count, because getCount calls size() on it
     * directly.
     */
    ArrayList<String> bgString;
    Context context;

    public LMHalfSelectZhiBgAdapter(ArrayList<String> bgString, Context context) {
        this.bgString = bgString;
        this.context = context;
    }

    public void setBgString(ArrayList<String> bgString) {
        this.bgString = bgString;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bgString.size();
    }

    @Override
    public Object getItem(int position) {
        return bgString.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so a new row is inflated on every call; the row's text is the
        // string at the same position.
        View view = LayoutInflater.from(context).inflate(R.layout.lm_item_half_select_zhi_size, parent, false);

        TextView textView = view.findViewById(R.id.name);
        textView.setText(bgString.get(position));
        return view;
    }
}
