/*
 * Lists fonts by name, showing each font's download state as an icon and highlighting the font
 * whose name matches selectFontBean. A row tap passes the position to the listener given to the
 * constructor. A tap on the download icon only shows a toast. setArrayList replaces the list and
 * setSelectFontBean changes the highlight, and both refresh every item.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.FontBean;

import java.util.ArrayList;

public class LMEditZiTiAdapter extends RecyclerView.Adapter<LMEditZiTiAdapter.MyViewHolder> {

    private ArrayList<FontBean> arrayList = new ArrayList<>();
    private Context context;
    public FontBean selectFontBean;
    public LmRecyclerViewOnItemClickListener onItemClickListener;

    public LMEditZiTiAdapter(Context context, LmRecyclerViewOnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The selection is matched by name when binding, so a different FontBean instance with the
     * same name is still highlighted.
     */
    public void setSelectFontBean(FontBean selectFontBean) {
        this.selectFontBean = selectFontBean;
        notifyDataSetChanged();
    }

    public void setArrayList(ArrayList<FontBean> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.lm_edit_item_zi_ti, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        final FontBean bean = arrayList.get(position);
        myViewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so a non-null listener must be
                // passed to the constructor before any row is tapped.
                onItemClickListener.onClick(position);
            }
        });
        myViewHolder.textView.setText(bean.getName());

        // A value of 0 shows the download icon, 2 shows a non-clickable loading icon, and any
        // other value hides the icon. Because a switch matches labels by value, placing default
        // before case 2 does not change which branch 2 takes.
        switch (bean.getDownLoad()) {
            case 0: {
                myViewHolder.imageView.setVisibility(View.VISIBLE);
                myViewHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.edit_zi_ti_down_icon));
                myViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a toast naming the font is shown; no download state on the bean is
                        // changed here.
                        Toast.makeText(context, "开始下载" + bean.getName()+"字体", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            }
            default: {
                // INVISIBLE keeps the icon's layout space, so the names stay in the same place
                // whether or not an icon is shown.
                myViewHolder.imageView.setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {
                myViewHolder.imageView.setVisibility(View.VISIBLE);
                myViewHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.edit_zi_ti_loading_icon));
                // Clears any download click handler left over from an earlier bind of this
                // recycled holder in state 0.
                myViewHolder.imageView.setOnClickListener(null);
                myViewHolder.imageView.setClickable(false);
                break;
            }
        }

        // Every path sets a background, so a recycled holder loses an earlier highlight. With no
        // selection, no font is highlighted.
        if (selectFontBean != null) {
            if (selectFontBean.getName().equals(bean.getName())) {
                myViewHolder.rl_ziti_staly.setBackground(context.getResources().getDrawable(R.drawable.edit_zi_ti_selete_icon));
            } else {
                myViewHolder.rl_ziti_staly.setBackground(context.getResources().getDrawable(R.drawable.edit_zi_ti_bg));
            }
        } else {
            myViewHolder.rl_ziti_staly.setBackground(context.getResources().getDrawable(R.drawable.edit_zi_ti_bg));
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView imageView;
        public RelativeLayout rl_ziti_staly;
        public View view;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Keeps the item root so the whole row, not just the name, receives the row click.
            view = itemView;
            textView = itemView.findViewById(R.id.tv_zi_ti_name);
            imageView = itemView.findViewById(R.id.iv_down_state);
            rl_ziti_staly = itemView.findViewById(R.id.rl_ziti_staly);
        }
    }

}
