/*
 * Binds FileBean entries to rows with name and size text and connects three controls in each row
 * to one optional listener. The delete area reports the bean and its position, while the row body
 * and the preview control report only the bean. Each handler does nothing while no listener is
 * set.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.bean.FileBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class FilesAdapter extends SuperAdapter<FileBean> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FilesAdapter(Context context, List<FileBean> items, int layoutResId) {
        super(context, items, layoutResId);
        this.mContext = context;
    }

    @Override
    public void onBind(final SuperViewHolder holder, final int viewType, final int layoutPosition, final FileBean item) {
        holder.setText(R.id.adapter_name_tv, item.getFileName());
        // The size text is shown exactly as the bean supplies it, with no formatting here.
        holder.setText(R.id.adapter_size_tv, item.getFileSize());

        //点击事件
        holder.setOnClickListener(R.id.adapter_delete_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null)
                    return;
                // The position passed is the one captured at bind time, so the listener gets the
                // row index as it stood when this row was last bound.
                onItemClickListener.onDelete(item, layoutPosition);
            }
        });
        holder.setOnClickListener(R.id.module_parent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null)
                    return;
                onItemClickListener.onItemClick(item);
            }
        });
        holder.setOnClickListener(R.id.adapter_preview_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null)
                    return;
                onItemClickListener.onPreview(item);
            }
        });
    }

    public interface OnItemClickListener {
        //预览点击事件
        void onPreview(FileBean fileBean);

        //删除点击事件
        void onDelete(FileBean item, int position);

        //条目点击事件
        void onItemClick(FileBean fileBean);
    }

}
