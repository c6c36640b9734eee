/*
 * Shows help course rows, each with an image loaded by Glide from the bean's picture path and its
 * title, and passes clicks with both position and bean to one listener.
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
import com.zaltalor.label.main.bean.LMCourseBean;

import java.util.List;

public class LMHelpVideoAdapter extends RecyclerView.Adapter<LMHelpVideoAdapter.HelpVideoViewHolder> {

    private Context mContext;
    private List<LMCourseBean> mCourseList;
    private OnItemClickListener onItemClickListener;

    public LMHelpVideoAdapter(Context context, List<LMCourseBean> courseList) {
        this.mContext = context;
        this.mCourseList = courseList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference rather than copying it, so later changes the caller makes to
     * that list show after the next rebind.
     */
    public void updateData(List<LMCourseBean> items){
        mCourseList=items;
        notifyDataSetChanged();
    }

    @Override
    public HelpVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_help_video, parent, false);
        return new HelpVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HelpVideoViewHolder holder, int position) {
        final LMCourseBean item = mCourseList.get(position);
        // Glide fetches the image and fills the view itself; if the path is null or fails, the
        // view is not filled from this item.
        Glide.with(mContext).load(item.getPicturePath()).apply(new RequestOptions()).into(holder.itemIconIv);
        holder.itemNameTv.setText(item.getTitle());
        // Click handling sits on the row background, so the whole row responds, not just the image
        // or title.
        holder.itemBgLv.setOnClickListener(v->{
            if (onItemClickListener == null) return;
            // The bean is captured at bind time and passed on, so the caller needs no lookup by
            // position.
            onItemClickListener.onItemClick(position, item);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows whatever list was given last, constructor or updateData.
        return mCourseList.size();
    }

    /**
     * Finds the row background, image and title once per inflated row for reuse while binding.
     */
    public class HelpVideoViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemBgLv;
        public TextView itemNameTv;
        public ImageView itemIconIv;

        public HelpVideoViewHolder(View itemView) {
            super(itemView);
            itemBgLv = itemView.findViewById(R.id.rl_module_parent);
            itemIconIv = itemView.findViewById(R.id.iv_item_icon);
            itemNameTv = itemView.findViewById(R.id.tv_module_text);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, LMCourseBean selected);
    }
}
