/*
 * Lists files as rows with a name, time, selection checkbox and a long-press group holding preview
 * and delete actions. Selection state lives on each LmShowFileBean, and setEdit decides whether
 * checkboxes show and what a plain click does.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.activity.newedit.LmShowFileBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LMFilesAdapter extends SuperAdapter<LmShowFileBean> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * In edit mode a row click toggles its checkbox; otherwise it opens the item through
     * onItemClick.
     */
    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LMFilesAdapter(Context context, List<LmShowFileBean> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, LmShowFileBean item) {

        holder.setText(R.id.adapter_name_tv, item.getFileName());
        holder.setText(R.id.adapter_time_tv, item.getFileTime());
        CheckBox cbSelect=holder.findViewById(R.id.cb_select);
        // The old listener is removed first so that setting the checked state of a recycled row
        // does not write into the bean it showed before.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setChecked(item.isSelect());
        // Checkbox changes, including those made by a row click, are stored on the bean, which is
        // what the caller reads as the selection.
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> item.setSelect(isChecked));
        if (isEdit) {
            holder.findViewById(R.id.cb_select).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.cb_select).setVisibility(View.GONE);
        }
        holder.findViewById(R.id.tv_preview).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onPreview(item);
            }
        });
        holder.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelete(item, layoutPosition);
            }
        });
        // Reset on every bind so a recycled row does not keep a previous row's open action group.
        holder.findViewById(R.id.group_long_press).setVisibility(View.INVISIBLE);
        // A long press shows the row's preview and delete actions
        holder.findViewById(R.id.module_parent).setOnLongClickListener(v -> {
            holder.findViewById(R.id.group_long_press).setVisibility(View.VISIBLE);
            return true;
        });
        holder.setOnClickListener(R.id.module_parent, (View v) -> {
            // A click first dismisses the long-press action group if it is showing
            View groupLongPress = holder.findViewById(R.id.group_long_press);
            // With the group open, a click only closes it. With no listener set, the click does
            // nothing more, even in edit mode.
            if (groupLongPress.getVisibility() == View.VISIBLE) {
                groupLongPress.setVisibility(View.INVISIBLE);
            } else {
                if (onItemClickListener == null) return;
                if (isEdit) {
                    cbSelect.setChecked(!cbSelect.isChecked());
                } else {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(LmShowFileBean selected);

        void onDelete(LmShowFileBean selected, int pos);

        void onPreview(LmShowFileBean selected);
    }
}
