/*
 * Supplies list rows for a set of FontBean entries, inflating a new row for each position. Each
 * row shows the entry's name, a status icon chosen by its download code, and a background that
 * marks the selected entry. The owner fills the list with setArrayList and marks the current
 * choice with setSelectFontBean, and both trigger a redraw through notifyDataSetChanged. A tap on
 * a whole row passes its position to the listener given at construction. A tap on the icon of a
 * code-0 entry only shows a toast.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.FontBean;

import java.util.ArrayList;

public class LMHalfEditZiTiAdapter extends BaseAdapter {
    /**
     * Starts empty so the count methods return 0 before setArrayList is called. setArrayList
     * stores the caller's reference, so later changes to that list appear on the next redraw.
     */
    private ArrayList<FontBean> arrayList = new ArrayList<>();
    private Context context;
    /**
     * Row taps call this with no null check, so it must be non-null before any row is tapped.
     */
    public LmRecyclerViewOnItemClickListener onItemClickListener;


    public LMHalfEditZiTiAdapter(Context context, LmRecyclerViewOnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Matched to rows by name, not by reference, in getView; null leaves every row on the plain
     * background.
     */
    public FontBean selectFontBean;

    public void setSelectFontBean(FontBean selectFontBean) {
        this.selectFontBean = selectFontBean;
        notifyDataSetChanged();
    }

    public void setArrayList(ArrayList<FontBean> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }


    /**
     * Returns the same count as getCount; BaseAdapter itself never calls it.
     */
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates and binds a fresh row and holder.
        View v = LayoutInflater.from(context).inflate(R.layout.lm_half_edit_item_zi_ti, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        FontBean bean = arrayList.get(position);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was built, not a FontBean.
                onItemClickListener.onClick(position);

            }
        });

        holder.textView.setText(bean.getName());
        // Download code 0 shows the download icon with a toast handler, and 2 shows the loading
        // icon. Any other value hides the icon with INVISIBLE, which keeps its space in the
        // layout.
        switch (bean.getDownLoad()) {
            case 0:
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.edit_zi_ti_down_icon));
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "开始下载" + bean.getName() + "字体", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case 2:
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.edit_zi_ti_loading_icon));

                break;
            default:
                holder.imageView.setVisibility(View.INVISIBLE);

                break;

        }

        // Highlighting compares names, so two entries with the same name are both highlighted when
        // either is selected.
        if (selectFontBean != null) {
            if (selectFontBean.getName().equals(bean.getName())) {
                holder.rl_ziti_staly.setBackground(context.getResources().getDrawable(R.drawable.edit_zi_ti_selete_icon));
            } else {
                holder.rl_ziti_staly.setBackground(context.getResources().getDrawable(R.drawable.lm_half_zi_ti_ys_bg));
            }
        } else {
            holder.rl_ziti_staly.setBackground(context.getResources().getDrawable(R.drawable.lm_half_zi_ti_ys_bg));
        }
        return v;

    }

    /**
     * Only caches the three child lookups for a single getView call; no RecyclerView recycles it
     * here.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView textView;
        public ImageView imageView;
        public RelativeLayout rl_ziti_staly;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            textView = view.findViewById(R.id.tv_zi_ti_name);
            imageView = view.findViewById(R.id.iv_down_state);
            rl_ziti_staly = view.findViewById(R.id.rl_ziti_staly);
        }
    }
}
