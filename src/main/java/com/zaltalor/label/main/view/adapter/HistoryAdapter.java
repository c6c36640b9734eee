/*
 * Shows saved label templates (Templet) in a RecyclerView, each with a cover image, name, creation
 * time and selection checkbox. Long presses, checkbox changes and edit taps go to three optional
 * listeners. One adapter-wide flag, set by setAllChecked, decides every checkbox's state at bind
 * time; single checks are reported to the listener but not stored here. The adapter holds the item
 * list by reference, and clear and remove change that list directly and then refresh the whole
 * view.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.lanmelor.templet.core.Templet;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private Context mContext;
    private List<Templet> mItems;
    private OnItemLongClickListener onItemLongClickListener; // 长按
    private OnItemCheckedChangeListener onCheckedChangeListener; // 选中
    private OnItemEditClickListener onItemEditClickListener; // 编辑
    /**
     * The checkbox state for the whole list. There is no per-item checked state, so each rebind
     * resets every box to this value.
     */
    private boolean mAllChecked = false;

    public HistoryAdapter(Context context, List<Templet> items) {
        this.mContext = context;
        this.mItems = items;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<Templet> items) {
        // Replaces the held list with the argument rather than appending to it. From then on the
        // adapter shares that list object with the caller, so clear and remove change the caller's
        // list.
        mItems = items;
        notifyDataSetChanged();
    }

    public void remove(Templet item) {
        mItems.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_history_module, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, final int position) {
        final Templet item = mItems.get(position);
        // 是否全选
        holder.itemCheckBox.setOnCheckedChangeListener(null);
        if (mAllChecked) {
            holder.itemCheckBox.setChecked(true);
        } else {
            holder.itemCheckBox.setChecked(false);
        }

        holder.itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onCheckedChangeListener != null) {
                    // Uses the position captured when this row was bound.
                    onCheckedChangeListener.onItemChecked(position, isChecked);
                }
            }
        });
        // 模板名称
        holder.itemTagName.setText(item.getLabelName());
        // 模板创建时间
        holder.itemTagTime.setText(item.getTempletTime());
        // 封面
        holder.itemPicIv.setImageBitmap(BitmapFactory.decodeFile(item.getPicPath()));
        // 长按
        holder.itemBgLL.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null)
                    onItemLongClickListener.onItemLongClick(position);
                // Returning false leaves the long press unconsumed, so other long-click handling
                // can still run.
                return false;
            }
        });
        // 编辑
        holder.itemEditIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemEditClickListener != null)
                    onItemEditClickListener.onItemEditClick(item);
            }
        });

        // Tapping the name does the same as tapping the edit icon.
        holder.itemTagName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemEditClickListener != null)
                    onItemEditClickListener.onItemEditClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemBgLL;
        public ImageView itemBgIv;
        public TextView itemTagName;
        public TextView itemTagTime;
        public ImageView itemPicIv;
        public ImageView itemEditIv;
        public CheckBox itemCheckBox;

        /**
         * Each row view is looked up once per holder, so binding does not search the inflated
         * adapter_history_module layout again.
         */
        public HistoryViewHolder(View itemView) {
            super(itemView);
            itemBgLL = (LinearLayout) itemView.findViewById(R.id.ll_history_bg);
            itemBgIv = (ImageView) itemView.findViewById(R.id.adapter_module_iv_bg);
            itemEditIv = (ImageView) itemView.findViewById(R.id.adapter_edit_iv);
            itemPicIv = (ImageView) itemView.findViewById(R.id.adapter_module_iv);
            itemTagName = (TextView) itemView.findViewById(R.id.adapter_name_tv);
            itemTagTime = (TextView) itemView.findViewById(R.id.adapter_time_tv);
            itemCheckBox = (CheckBox) itemView.findViewById(R.id.adapter_select_cb);
        }
    }

    /**
     * 长按回调
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * 全选
     */
    public void setAllChecked(boolean isChecked) {
        // Only stores the flag. Rows show the new state after the caller triggers a rebind, for
        // example with notifyDataSetChanged.
        mAllChecked = isChecked;
    }

    /**
     * 选中回调
     */
    public interface OnItemCheckedChangeListener {
        void onItemChecked(int position, boolean isCheckd);
    }

    /**
     * 编辑
     */
    public interface OnItemEditClickListener {
        void onItemEditClick(Templet item);
    }

}
