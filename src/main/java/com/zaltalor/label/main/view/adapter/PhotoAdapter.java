/*
 * Shows a grid of images through SuperAdapter, loading each string entry with Glide. An empty
 * entry shows the add-image placeholder instead. Every row except position 0 shows a remove icon.
 * A tap on the tile calls onItemClick, and a tap on the remove icon calls onItemDelete, each with
 * the row's layout position. Both taps are ignored while no listener is set.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.StringUtil;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class PhotoAdapter extends SuperAdapter<String> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PhotoAdapter(Context context, List<String> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, String item) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.adapter_photo_iv);
        // Declared as Object because Glide's load accepts either an Integer resource id or a
        // string path, and this variable holds one or the other.
        Object imgUrl;

        // Empty entries show the "add image" placeholder resource
        if (StringUtil.isNull(item)) {
            imgUrl = Integer.valueOf(R.mipmap.lm_feedback_image_add);
        } else {
            imgUrl = item;
        }

        Glide.with(mContext)
                .load(imgUrl)
                .into(imageView);

        // Only position 0 has no remove icon; for example, with three items, only positions 1 and
        // 2 show it.
        holder.setVisibility(R.id.adapter_remove_iv, layoutPosition == 0 ? View.GONE : View.VISIBLE);

        holder.setOnClickListener(R.id.module_parent, view -> {
            if (null == onItemClickListener) {
                return;
            }

            onItemClickListener.onItemClick(layoutPosition);
        });

        // The remove icon has its own handler, so a tap on it reports a delete instead of a tile
        // click.
        holder.setOnClickListener(R.id.adapter_remove_iv, view -> {
            if (null == onItemClickListener) {
                return;
            }

            onItemClickListener.onItemDelete(layoutPosition);
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int layoutPosition);

        void onItemDelete(int layoutPosition);
    }
}
