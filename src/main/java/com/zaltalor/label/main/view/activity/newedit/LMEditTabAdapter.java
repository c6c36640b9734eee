/*
 * Shows a row of tab labels from a string array and highlights one selected position with a
 * drawable, giving the other tabs a flat colour. setTabNames replaces the labels, puts the
 * highlight back on the first tab and stores the click listener. setSelectIndex moves the
 * highlight. A tap only reports its position to the listener and does not move the highlight
 * itself, so the caller has to call setSelectIndex.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;

public class LMEditTabAdapter extends RecyclerView.Adapter<LMEditTabAdapter.MyViewHolder> {

    /**
     * Starts as an empty array so getItemCount returns 0 until setTabNames supplies labels.
     */
    private String[] tabNames = new String[0];
    private Context context;
    private int selectIndex;

    public LMEditTabAdapter(Context context) {
        this.context = context;
    }

    /**
     * 选中的坐标
     *
     * @param index
     */
    public void setSelectIndex(int index) {
        selectIndex = index;
        // Refreshes every item because both the previously highlighted tab and the new one must be
        // rebound.
        notifyDataSetChanged();
    }

    public void setTabNames(String[] tabNames, LmRecyclerViewOnItemClickListener onItemClickListener) {
        this.tabNames = tabNames;
        // New labels always start with the first tab selected, whatever was selected before.
        selectIndex = 0;
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.lm_edit_tab_item, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        myViewHolder.textView.setText(tabNames[i]);
        // Both branches set a background, so a recycled holder that was highlighted is reset when
        // it shows another tab.
        if (selectIndex == i) {
            myViewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.edit_lm_selete_tab_bg));
        } else {
            myViewHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.lm_fff7f7f7));
        }
        myViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Passes the position captured at bind time; the listener may still be null if
                    // setTabNames has not run yet.
                    onItemClickListener.onClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabNames.length;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    public LmRecyclerViewOnItemClickListener onItemClickListener;

}
