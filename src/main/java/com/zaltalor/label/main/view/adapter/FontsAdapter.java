/*
 * Binds FontBean entries to rows that show a font name and a download icon, and hides the icon
 * once the font is downloaded. Clicks on the icon go to an optional listener along with the bean
 * and its position.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;

import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.FontBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class FontsAdapter extends SuperAdapter<FontBean> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FontsAdapter(Context context, List<FontBean> items, int layoutResId) {
        super(context, items, layoutResId);
        this.mContext = context;
    }

    @Override
    public void onBind(final SuperViewHolder holder, final int viewType, final int layoutPosition, final FontBean item) {
        // When a font has no name, the label is taken from its file key, between the last '/' and
        // the last '.'. For example, "fonts/Sans.ttf" gives "Sans", and a key with no '/' starts
        // from index 0.
        if (item.getName() == null) {
            String fileKey = item.getFileKey();
            holder.setText(R.id.font_name_tv, fileKey.substring(fileKey.lastIndexOf("/") + 1, fileKey.lastIndexOf(".")));
        } else {
            holder.setText(R.id.font_name_tv, item.getName());
        }
        // Visibility is set in both branches because a recycled row may still carry the other
        // state.
        if (item.isDownload())
            holder.findViewById(R.id.font_download_iv).setVisibility(View.GONE);
        else
            holder.findViewById(R.id.font_download_iv).setVisibility(View.VISIBLE);
        holder.setOnClickListener(R.id.font_download_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null)
                    return;
                onItemClickListener.onItemClick(item, layoutPosition);
            }
        });
    }

    public interface OnItemClickListener {
        //点击事件
        void onItemClick(FontBean fontBean, int position);
    }

}
