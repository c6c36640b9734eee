/*
 * Shows module entries in a RecyclerView, each row built from adapter_my_module with an icon and a
 * label. Both the icon and the label come from resource ids held in a ModuleWithTextBean. The
 * caller's list is kept by reference, so the item count and each bind read it directly. A tap on a
 * row sends its bound position to the listener set through setOnItemClickListener, and the tap is
 * ignored while no listener is set.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.bean.ModuleWithTextBean;

import java.util.List;

public class MyModuleAdapter extends RecyclerView.Adapter<MyModuleAdapter.MyItemViewHolder> {
    private Context mContext;
    /**
     * The caller's list is held by reference, not copied; changes show after the caller notifies
     * the adapter.
     */
    private List<ModuleWithTextBean> mItems;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MyModuleAdapter(final Context context, final List<ModuleWithTextBean> mItems) {
        this.mContext = context;
        this.mItems = mItems;
    }


    @Override
    public MyItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_module, viewGroup, false);
        return new MyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyItemViewHolder holder, final int position) {
        final ModuleWithTextBean bean = mItems.get(position);
        // Both values are resource ids. setText(int) resolves a string resource, so getTextResId
        // must name one or Resources.NotFoundException is thrown.
        holder.itemTypeIv.setImageResource(bean.getIconResId());
        holder.itemNameTv.setText(bean.getTextResId());
        // The listener is read at tap time, so it can be set or replaced after rows are bound.
        holder.itemBgLL.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemBgLL;
        public ImageView itemTypeIv;
        public TextView itemNameTv;

        /**
         * Finds the row's background, icon and title views once, when the row is created.
         */
        public MyItemViewHolder(final View view) {
            super(view);
            itemBgLL = view.findViewById(R.id.rl_my_item_bg);
            itemTypeIv = view.findViewById(R.id.iv_item_icon);
            itemNameTv = view.findViewById(R.id.tv_item_title);
        }
    }
}
