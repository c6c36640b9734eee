/*
 * Binds a list of file path strings to rows that show each file's name and size, and passes row
 * clicks to an optional listener by position. The row's delete and preview controls are hidden on
 * every bind.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaltalor.label.R;

import java.io.File;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ExcelFilesAdapter extends SuperAdapter<String> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ExcelFilesAdapter(Context context, List<String> items, int layoutResId) {
        super(context, items, layoutResId);
        this.mContext = context;
    }

    @Override
    public void onBind(final SuperViewHolder holder, final int viewType, final int layoutPosition, final String item) {
        if (item != null) {
            // Only the text after the last '/' is shown; for example, "/a/b/data.xls" shows
            // "data.xls". A path with no '/' is shown whole, because lastIndexOf returns -1 and
            // substring then starts at 0.
            holder.setText(R.id.adapter_name_tv, item.substring(item.lastIndexOf("/") + 1));
        }

        holder.findViewById(R.id.adapter_delete_ll).setVisibility(View.GONE);
        // The size is the file length in bytes divided by 1000 with integer division, so 2500
        // bytes shows "2kb". File.length returns 0 for a missing file, which shows "0kb".
        Long fileSize = new File(item).length();
        ((TextView) holder.findViewById(R.id.adapter_size_tv)).setText((fileSize / 1000) + "kb");

        //点击事件
        holder.setOnClickListener(R.id.module_parent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null)
                    return;
                onItemClickListener.onItemClick(layoutPosition);
            }
        });
        holder.setOnClickListener(R.id.adapter_preview_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemPreviewClick(layoutPosition);
            }
        });
        // The preview listener is attached above, but the view is then hidden, so this row gives
        // no way to reach onItemPreviewClick.
        holder.findViewById(R.id.adapter_preview_tv).setVisibility(View.GONE);
    }

    public interface OnItemClickListener {
        // 预览点击事件
        void onItemPreviewClick(int position);

        // 条目点击事件
        void onItemClick(int position);
    }

}
