/*
 * Shows the home screen's module tiles, each with a title from a string resource id and a
 * background chosen by position, and sends tile clicks to one listener by position.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;

import java.util.List;

public class HomeModuleAdapter extends RecyclerView.Adapter<HomeModuleAdapter.HomeModuleViewHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<Integer> mTexts;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * texts holds string resource ids; its size sets the tile count.
     */
    public HomeModuleAdapter(Context context, List<Integer> images, List<Integer> texts) {
        this.mTexts = texts;
        this.mContext = context;
    }

    @Override
    public HomeModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_module, parent, false);
        return new HomeModuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeModuleViewHolder holder, int position) {
        int strId = mTexts.get(position);
        holder.itemTitleTv.setText(strId);
        // Backgrounds follow fixed positions, not the data: with five titles, positions 3 and 4
        // both get the scan-print background.
        if (position==0){
            holder.itemBgRl.setBackground(mContext.getResources().getDrawable(R.mipmap.lm_home_template));
        }else if(position==1){
            holder.itemBgRl.setBackground(mContext.getResources().getDrawable(R.mipmap.lm_home_scan_get));
        }else if(position==2){
            holder.itemBgRl.setBackground(mContext.getResources().getDrawable(R.mipmap.lm_home_new_tag));
        }else{
            holder.itemBgRl.setBackground(mContext.getResources().getDrawable(R.mipmap.lm_home_scan_print));
        }

        // Clicks report only the position, so the caller maps it to a module in the same order as
        // the backgrounds.
        holder.itemBgRl.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mTexts.size();
    }

    /**
     * Holds the tile background, which carries the click, and the title text.
     */
    public class HomeModuleViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemBgRl;
        public TextView itemTitleTv;

        public HomeModuleViewHolder(View itemView) {
            super(itemView);
            itemBgRl = itemView.findViewById(R.id.rl_module_parent);
            itemTitleTv = itemView.findViewById(R.id.tv_module_text);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
