/*
 * Shows category titles in a RecyclerView. The selected entry is drawn with a light gray
 * background and black text, and the others with a white background and gray text. Selection is
 * read from each bean's isSelected flag, and this adapter never changes that flag itself. To move
 * the highlight, the caller must update the beans and notify the adapter. A tap sends the bean and
 * its position to onTitleItemClick, and taps are ignored while no listener is set.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.CategoryLogoItemBean;

import java.util.List;

public class SecondaryTitleAdapter extends RecyclerView.Adapter<SecondaryTitleAdapter.SecondaryTitleViewHolder> {
    private Context mContext;
    private List<CategoryLogoItemBean> mItems;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SecondaryTitleAdapter(final Context context, final List<CategoryLogoItemBean> mItems) {
        this.mContext = context;
        this.mItems = mItems;
    }

    @Override
    public SecondaryTitleViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_secondary_title, viewGroup, false);
        return new SecondaryTitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SecondaryTitleViewHolder holder, final int position) {
        final CategoryLogoItemBean bean = mItems.get(position);

        // The background and the text color are both set on every bind, so a recycled row never
        // keeps the other row's highlight.
        holder.itemBgLL.setBackgroundResource(bean.isSelected() ? R.color.lm_f5f5f5 : R.color.white);
        // setTextColor takes a color value, so the resource is resolved to an int first;
        // setBackgroundResource above takes the resource id directly.
        holder.itemNameTv.setTextColor(bean.isSelected() ? mContext.getResources().getColor(R.color.black) : mContext.getResources().getColor(R.color.common_font_color_gray));
        holder.itemNameTv.setText(bean.getName());
        // The bean is captured by the click lambda, so the listener gets the object bound to this
        // row.
        holder.itemBgLL.setOnClickListener(view -> {
            if (null == onItemClickListener) {
                return;
            }

            onItemClickListener.onTitleItemClick(bean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnItemClickListener {
        void onTitleItemClick(CategoryLogoItemBean bean, int position);
    }

    public class SecondaryTitleViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemBgLL;
        public TextView itemNameTv;

        /**
         * Finds the row container and name view once, when the row is created.
         */
        public SecondaryTitleViewHolder(final View view) {
            super(view);
            itemBgLL = view.findViewById(R.id.setting_parent_ll);
            itemNameTv = view.findViewById(R.id.adapter_name_tv);
        }
    }
}
