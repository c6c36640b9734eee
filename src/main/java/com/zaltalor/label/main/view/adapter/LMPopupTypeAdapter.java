/*
 * Lists device types for a popup, each row showing the series name, the model name and a
 * Glide-loaded picture, and reports a tapped row to the listener by position only.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.LMDeviceTypeBean;

import java.util.List;

public class LMPopupTypeAdapter extends RecyclerView.Adapter<LMPopupTypeAdapter.LMPopupTypeViewHolder> {

    private Context mContext;
    private List<LMDeviceTypeBean> mDeviceTypeBeans;
    private OnItemClickListener onItemClickListener;

    /**
     * Takes a raw List, so the compiler doesn't check element types; any element that isn't an
     * LMDeviceTypeBean fails when its row is bound.
     */
    public LMPopupTypeAdapter(Context context, List deviceTypeBeans) {
        this.mContext = context;
        // Keeps the caller's list itself, so changes to it appear after the adapter is notified.
        this.mDeviceTypeBeans = deviceTypeBeans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public LMPopupTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_popup_devtype, parent, false);
        return new LMPopupTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LMPopupTypeViewHolder holder, int position) {
        // Casting happens here, when the row is bound.
        LMDeviceTypeBean item = mDeviceTypeBeans.get(position);
        // The series name goes in the title and the bean's name in the subtitle.
        holder.itemTitleTv.setText(item.getDeviceSeriesName());
        holder.itemSubTitleTv.setText(item.getName());
        // Glide loads the picture into the icon view asynchronously.
        Glide.with(mContext).load(item.getPicturePath()).apply(new RequestOptions()).into(holder.itemTypeIv);
        // Only the position is passed on, so the caller finds the chosen type in its own copy of
        // the list.
        holder.itemBgRl.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDeviceTypeBeans.size();
    }

    /**
     * Finds the row background, icon, title and subtitle once per inflated row.
     */
    public class LMPopupTypeViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemBgRl;
        public ImageView itemTypeIv;
        public TextView itemTitleTv;
        public TextView itemSubTitleTv;

        public LMPopupTypeViewHolder(View itemView) {
            super(itemView);
            itemBgRl = itemView.findViewById(R.id.rl_item_bg);
            itemTypeIv = itemView.findViewById(R.id.iv_item_icon);
            itemTitleTv = itemView.findViewById(R.id.tv_item_title);
            itemSubTitleTv = itemView.findViewById(R.id.tv_item_subtitle);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
