/*
 * Shows LabelItemBean rows through SuperAdapter. Each row loads the bean's picture into the icon
 * with Glide and shows the label name. A tap on a row sends the bean and its layout position to
 * the registered listener. Null items are skipped entirely.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.LabelItemBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SecondaryDataAdapterOld extends SuperAdapter<LabelItemBean> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SecondaryDataAdapterOld(Context context, List<LabelItemBean> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final LabelItemBean item) {
        // A null item returns before any binding, so a recycled row keeps the previous item's
        // image, text and click handler.
        if (null == item) {
            return;
        }

        ImageView imageView = (ImageView) holder.findViewById(R.id.adapter_icon_iv);

        // Empty options, so Glide's default request settings apply.
        RequestOptions options = new RequestOptions();

        Glide.with(mContext)
                .load(item.getPicture())
                .apply(options)
                .into(imageView);

        holder.setText(R.id.adapter_name_tv, item.getLabelName());
        holder.setOnClickListener(R.id.module_parent, getListener(layoutPosition, item));
    }

    /**
     * Builds a new listener on each bind that captures this row's item and position; the adapter's
     * listener field is read only when the tap happens.
     */
    private View.OnClickListener getListener(final int layoutPosition, final LabelItemBean item) {
        return view -> {
            if (null == onItemClickListener) {
                return;
            }

            onItemClickListener.onItemClick(item, layoutPosition);
        };
    }

    public interface OnItemClickListener {
        void onItemClick(LabelItemBean item, int layoutPosition);
    }
}
