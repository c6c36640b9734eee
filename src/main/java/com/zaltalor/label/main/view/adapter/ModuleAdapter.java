/*
 * Shows module tiles through SuperAdapter, where each Integer item is a drawable resource id used
 * as the tile's background. A tap on a tile sends that tile's layout position to the registered
 * listener.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;

import com.zaltalor.label.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ModuleAdapter extends SuperAdapter<Integer> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ModuleAdapter(Context context, List<Integer> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, Integer item) {
        // The item is used directly as a drawable resource id; for example, a list of three ids
        // gives three tiles with those backgrounds.
        holder.setBackgroundResource(R.id.rl_module_parent,item);
        holder.setOnClickListener(R.id.module_parent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only the position captured at bind time, not the resource id.
                onItemClickListener.onItemClick(layoutPosition);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int layoutPosition);
    }
}
