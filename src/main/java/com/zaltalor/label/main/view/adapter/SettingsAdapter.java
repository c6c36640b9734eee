/*
 * Shows settings rows through SuperAdapter, each with an optional icon, a name taken from a string
 * resource, and an optional message line. A type of 1 fills the message with the current total
 * cache size from DataCleanManager, computed at bind time. Any other type except -1 shows the
 * bean's own message. A tap on a row sends the bean and its layout position to the registered
 * listener.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.DataCleanManager;
import com.zaltalor.label.main.view.bean.SettingBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettingsAdapter extends SuperAdapter<SettingBean> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SettingsAdapter(Context context, List<SettingBean> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final SettingBean item) {
        // -1 means no icon. The background is cleared, so a recycled row shows no earlier
        // background.
        if (item.getIconResId() != -1) {
            holder.setBackgroundResource(R.id.setting_icon_iv, item.getIconResId());
        } else {
            holder.setBackgroundResource(R.id.setting_icon_iv, 0);
        }

        // getTextResId must name a string resource, or getString throws
        // Resources.NotFoundException.
        holder.setText(R.id.setting_name_tv, mContext.getString(item.getTextResId()));

        // Type 1 shows the current cache size instead of the static message
        if (item.getType() != -1) {
            if (item.getType() == 1) {
                // Computed on each bind, so rebinding the row after the cache changes shows the
                // new size.
                holder.setText(R.id.setting_msg_tv, DataCleanManager.getTotalCacheSize(mContext));
            } else {
                holder.setText(R.id.setting_msg_tv, item.getMsg());
            }
        }

        // A new listener is attached on each bind, capturing this row's item and position.
        holder.setOnClickListener(R.id.setting_parent_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == onItemClickListener) {
                    return;
                }

                onItemClickListener.onItemClick(item, layoutPosition);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(SettingBean item, int layoutPosition);
    }
}
