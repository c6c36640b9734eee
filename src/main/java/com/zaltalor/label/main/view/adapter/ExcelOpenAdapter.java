/*
 * Binds spreadsheet column entries (ExcelBean) to rows that show the row index, the column
 * content, its label type, and a checkbox whose checked state is the inverse of the item's lock
 * flag. Toggling the checkbox flips the lock on the bean itself, notifies an optional lock
 * listener and redraws the whole list. The edit icon opens the click listener only for unlocked
 * items that are neither sheet nor row entries.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.bean.ExcelBean;
import com.zaltalor.label.main.view.activity.ExcelOpenActivity;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ExcelOpenAdapter extends SuperAdapter<ExcelBean> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnItemLockListener onItemLockListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Despite its interface-like name, this sets the lock listener. If it is never set, toggling
     * still changes the bean's lock flag but reports nothing.
     */
    public void OnItemLockListener(OnItemLockListener onItemLockListener) {
        this.onItemLockListener = onItemLockListener;
    }

    public ExcelOpenAdapter(Context context, List<ExcelBean> items, int layoutResId) {
        super(context, items, layoutResId);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final ExcelBean item) {
        TextView tvTitle = (TextView) holder.findViewById(R.id.tv_title);
        TextView tvSub = (TextView) holder.findViewById(R.id.tv_sub_title);
        TextView tvNum = (TextView) holder.findViewById(R.id.tv_num);
        // Shows the zero-based adapter position, so the first row reads 0.
        tvNum.setText(layoutPosition + "");
        final CheckBox cb = (CheckBox) holder.findViewById(R.id.cb_select);
        tvTitle.setText(mContext.getString(R.string.excel_cloum_title) + " " + item.getContent());
        // 标签类型
        String zhType;
        // Any type code other than ExcelOpenActivity.TYPE_ONE or TYPE_TWO falls back to the
        // plain-text label.
        if (item.getZhType() == ExcelOpenActivity.TYPE_ONE) {
            zhType = mContext.getString(R.string.zh_onecode);
        } else if (item.getZhType() == ExcelOpenActivity.TYPE_TWO) {
            zhType = mContext.getString(R.string.zh_twocode);
        } else {
            zhType = mContext.getString(R.string.zh_text);
        }
        tvSub.setText(zhType);
        cb.setChecked(!item.isLock());
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is changed in place, so the new lock state stays in the adapter's list.
                // notifyDataSetChanged then rebinds every row, which resets each checkbox from its
                // item's flag.
                item.setLock(!item.isLock());
                if (onItemLockListener != null)
                    onItemLockListener.onItemLock(item, layoutPosition);
                notifyDataSetChanged();
            }
        });
        // Sheet and row entries get a null listener, which also removes any listener a recycled
        // view kept from an earlier bind.
        if (!(item.isSheet() || item.isRow()))
            holder.findViewById(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A locked item shows a toast instead of reaching the click listener.
                    if (!item.isLock()) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemClick(item);
                    } else {
                        WidgetUtil.showToast(R.string.excel_lock, mContext);
                    }
                }
            });
        else
            holder.findViewById(R.id.iv_edit).setOnClickListener(null);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(ExcelBean item);
    }

    public interface OnItemLockListener {
        void onItemLock(ExcelBean item, int position);
    }

}
