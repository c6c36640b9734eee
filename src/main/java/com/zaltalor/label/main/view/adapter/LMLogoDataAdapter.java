/*
 * Shows a grid of logo images loaded by Glide from each LogoBean's picture, and reports the chosen
 * logo and its position to a listener. Null entries in the list take a place in the grid but show
 * nothing and can't be chosen.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.LogoBean;

import java.util.List;

public class LMLogoDataAdapter extends RecyclerView.Adapter<LMLogoDataAdapter.LogoDataViewHolder> {

    private Context mContext;
    private List<LogoBean> mLogoItems;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LMLogoDataAdapter(Context context, List<LogoBean> items) {
        this.mContext = context;
        this.mLogoItems = items;
    }

    @Override
    public LogoDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_lm_logo, parent, false);
        return new LogoDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LogoDataViewHolder holder, int position) {
        LogoBean item = mLogoItems.get(position);
        // Null entries still count toward getItemCount; their row is cleared and gets no click
        // handler here.
        if (item == null) {
            // Clearing first cancels any load still pending for this view, so an image meant for
            // an earlier item can't land in this row later.
            Glide.with(mContext).clear(holder.itemIconIv);
            holder.itemIconIv.setImageDrawable(null);
            // The recycled row's old click handler is dropped, so tapping an empty cell reports
            // nothing.
            holder.itemBgLv.setOnClickListener(null);
            return;
        }
        Glide.with(mContext).load(item.getPicture()).apply(new RequestOptions()).into(holder.itemIconIv);

        // Set on every non-null bind, so each reuse gets a handler for its current item.
        holder.itemBgLv.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onLogoSelected(item, position);
        });
    }

    @Override
    public int getItemCount() {
        // Counts null entries too, which is why the bind handles them.
        return mLogoItems.size();
    }

    /**
     * Holds the row container, which takes clicks, and the logo image.
     */
    public class LogoDataViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemBgLv;
        public ImageView itemIconIv;

        public LogoDataViewHolder(View itemView) {
            super(itemView);
            itemBgLv = itemView.findViewById(R.id.rl_item_bg);
            itemIconIv = itemView.findViewById(R.id.iv_item_logo_icon);
        }
    }

    public interface OnItemClickListener {
        void onLogoSelected(LogoBean selected, int pos);
    }
}
