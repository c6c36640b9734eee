/*
 * Lists ExcelBean rows through SuperAdapter, showing each bean's content, its layout position as a
 * number, and a subtitle picked by the itemType passed to the constructor. itemType is compared
 * with ExcelOpenActivity.TYPE_ONE and TYPE_TWO; any other value picks the plain-text label. The
 * checkbox and edit icon in each row are hidden. A tap on a row sends the bean and its position to
 * the listener registered through the OnItemLockListener method.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.ExcelBean;
import com.zaltalor.label.main.view.activity.ExcelOpenActivity;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LmExcelLieSeleteAdapter extends SuperAdapter<ExcelBean> {

    /**
     * Fixed when the adapter is built and shared by every row, so all rows get the same subtitle.
     */
    private int itemType;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemLockListener onItemLockListener;

    /**
     * Registers the listener that receives row taps; this method name is the one callers must use.
     */
    public void OnItemLockListener(OnItemLockListener onItemLockListener) {
        this.onItemLockListener = onItemLockListener;
    }

    public LmExcelLieSeleteAdapter(Context context,int itemType, List<ExcelBean> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
        this.itemType = itemType;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ExcelBean item) {
        TextView tvSubTitle = ((TextView) holder.findViewById(R.id.tv_sub_title));
        String  content = "";
        // The choice depends only on itemType, not on the item; for example, TYPE_TWO gives the
        // zh_twocode string on every row.
        if(itemType == ExcelOpenActivity.TYPE_ONE){
            content = mContext.getString(R.string.zh_onecode);
        }else if(itemType == ExcelOpenActivity.TYPE_TWO){
            content = mContext.getString(R.string.zh_twocode);
        }else{
            content = mContext.getString(R.string.zh_text);
        }
        tvSubTitle.setText(content);
        ((TextView)holder.findViewById(R.id.tv_num)).setText(String.valueOf(layoutPosition));
        // Hides the checkbox and the edit icon, leaving the title, number and subtitle visible.
        holder.findViewById(R.id.cb_select).setVisibility(View.GONE);
        holder.findViewById(R.id.iv_edit).setVisibility(View.GONE);
        ((TextView)holder.findViewById(R.id.tv_title)).setText(item.getContent());
        holder.findViewById(R.id.module_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check means a tap made before any listener is registered does nothing.
                if(onItemLockListener != null)
                    onItemLockListener.onItemLock(item,layoutPosition);
            }
        });
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(ExcelBean excelBean);
    }

    public interface OnItemLockListener {
        void onItemLock(ExcelBean excelBean,int position);
    }
}
