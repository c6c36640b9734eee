/*
 * Shows category items in a RecyclerView, one row per CategoryItemBean, with the bean's name as
 * the row text. The caller's list is kept by reference, and the item count and each bind read it
 * directly. A tap on a row sends both the bean and its position to the listener set through
 * setOnItemClickListener. Taps are ignored while no listener is set.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.CategoryItemBean;

import java.util.List;

public class SecondaryDataAdapter extends RecyclerView.Adapter<SecondaryDataAdapter.SecondaryDataViewHolder> {
    private Context mContext;
    /**
     * The caller's list is held by reference, not copied; changes show after the caller notifies
     * the adapter.
     */
    private List<CategoryItemBean> mItems;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SecondaryDataAdapter(final Context context, final List<CategoryItemBean> mItems) {
        this.mContext = context;
        this.mItems = mItems;
    }

    @Override
    public SecondaryDataViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_secondary_data, viewGroup, false);
        return new SecondaryDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SecondaryDataViewHolder holder, final int position) {
        // The click lambda captures this bean, so the listener receives the object that was bound
        // to the row, not a fresh lookup by position.
        final CategoryItemBean bean = mItems.get(position);
        holder.itemNameTv.setText(bean.getName());
        holder.itemBgLL.setOnClickListener(view -> {
            // Returning early lets rows be tapped before any listener is registered.
            if (null == onItemClickListener) {
                return;
            }

            onItemClickListener.onItemClick(bean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnItemClickListener {
        void onItemClick(CategoryItemBean bean, int position);
    }

    public class SecondaryDataViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemBgLL;
        public ImageView itemIconIv;
        public TextView itemNameTv;

        /**
         * Finds the row's views once per inflated row; the icon view is found here but not written
         * in onBindViewHolder.
         */
        public SecondaryDataViewHolder(final View view) {
            super(view);
            itemBgLL = view.findViewById(R.id.module_parent);
            itemIconIv = view.findViewById(R.id.adapter_icon_iv);
            itemNameTv = view.findViewById(R.id.adapter_name_tv);
        }
    }
}
