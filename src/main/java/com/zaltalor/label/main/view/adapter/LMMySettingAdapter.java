/*
 * Shows the fixed rows of the settings menu from two parallel arrays of icon and title resource
 * ids, and reports a tapped row by position only.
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

public class LMMySettingAdapter extends RecyclerView.Adapter<LMMySettingAdapter.MySettingViewHolder> {

    private Context mContext;
    /**
     * Matched to mItemTitles by index: icon i goes with title i, so both arrays must keep the same
     * order and length.
     */
    private int[] mItemIcons = new int[]{
            R.mipmap.lm_half_mydevice, R.mipmap.lm_half_my_density, R.mipmap.lm_half_my_help, R.mipmap.lm_half_my_lang, R.mipmap.lm_half_my_system, R.mipmap.lm_half_my_setting
    };
    /**
     * Its length, six, sets the row count, so an extra title without a matching icon would fail
     * when that row binds.
     */
    private int[] mItemTitles = new int[]{
            R.string.lm_my_device,
            R.string.lm_my_print_density,
            R.string.lm_my_helpcenter,
            R.string.lm_my_language,
            R.string.lm_my_aboutsystem,
            R.string.lm_my_setting,

    };

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * No data is passed in; every row comes from the arrays above.
     */
    public LMMySettingAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MySettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lm_half_mysetting, parent, false);
        return new MySettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MySettingViewHolder holder, int position) {
        // Both lookups use the row position directly, so row 0 is the first icon with the first
        // title.
        holder.itemIconIv.setImageResource(mItemIcons[position]);
        holder.itemNameTv.setText(mItemTitles[position]);

        // The caller must map each position to a menu action in the same order as the arrays.
        holder.itemBgLv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemTitles.length;
    }

    /**
     * Finds the row container, icon and title once per inflated row.
     */
    public class MySettingViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemBgLv;
        public ImageView itemIconIv;
        public TextView itemNameTv;

        public MySettingViewHolder(View itemView) {
            super(itemView);
            itemBgLv = itemView.findViewById(R.id.rl_module_parent);
            itemIconIv = itemView.findViewById(R.id.iv_item_icon);
            itemNameTv = itemView.findViewById(R.id.tv_module_text);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
