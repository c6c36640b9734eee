/*
 * Binds the rows of a settings/contact list. Each row can have an optional sub icon, sub text and
 * tool icon, and -1 in a field means that part is absent. Expandable rows toggle their sub layout
 * when the row is tapped. A tap on the sub layout goes to the OnItemClickListener. Rows that can't
 * expand forward taps on the whole row to the same listener.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.View;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.bean.ContactBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ContactAdapter extends SuperAdapter<ContactBean>{

    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Read at click time rather than bind time, so a listener set after binding still receives
     * clicks; a null listener makes clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public ContactAdapter(Context context, List<ContactBean> items, int layoutResId) {
        super(context, items, layoutResId);
        mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ContactBean item) {
        holder.setBackgroundResource(R.id.setting_icon_iv, item.getIconResId());
        holder.setText(R.id.setting_name_tv,mContext.getString( item.getTextResId()));
        // Visibility follows the bean's own flag, which the expand handler below flips, so the
        // state survives rebinding.
        holder.setVisibility(R.id.sub_content_ll, item.isSubLayoutVisiable()? View.VISIBLE: View.GONE);
        if(item.getSubIcon()!= -1){
            holder.setVisibility(R.id.sub_icon_iv, View.VISIBLE);
            holder.setBackgroundResource(R.id.sub_icon_iv,item.getSubIcon());
        }else {
            holder.setVisibility(R.id.sub_icon_iv, View.GONE);
        }
        if(item.getSubText()!= -1){
            // The sub text is shown only when the system language is Chinese and the
            // contact_phone_num resource equals the fixed literal; otherwise the field is cleared
            // to avoid showing stale text from a recycled view.
            if(("chinese".equals(LMApplication.getSystemL()))&&"13800001234".equals(mContext.getString(R.string.contact_phone_num))){
                holder.setText(R.id.sub_text_tv,mContext.getString(item.getSubText()));
            }else {
                holder.setText(R.id.sub_text_tv,"");
            }
        }else {
            holder.setText(R.id.sub_text_tv,"");
        }
        if(item.getSubTool()!= -1){
            holder.setVisibility(R.id.sub_tool_iv, View.VISIBLE);
            holder.setBackgroundResource(R.id.sub_tool_iv,item.getSubTool());
        }else {
            holder.setVisibility(R.id.sub_tool_iv, View.GONE);
        }


        //是否有展开布局
        if (item.isExpandAble()){
            //展开布局的点击事件
            holder.setOnClickListener(R.id.sub_content_ll, getListener(layoutPosition, item));
            //箭头展开的动作
            holder.setBackgroundResource(R.id.setting_next_tv, item.isSubLayoutVisiable()?R.drawable.common_expand :R.drawable.setting_next);
            // Flips the bean's expanded flag and rebinds this row so the arrow icon and sub layout
            // visibility are recomputed from the new state.
            holder.setOnClickListener(R.id.setting_parent_ll, view -> {
                item.setSubLayoutVisiable(!item.isSubLayoutVisiable());
                notifyItemChanged(layoutPosition);
            });

        }else {
            holder.setOnClickListener(R.id.setting_parent_ll, getListener(layoutPosition, item));
        }
    }
    /**
     * Captures the position and item at bind time; the row is rebound after a change, which
     * refreshes the captured values.
     */
    private View.OnClickListener getListener(int layoutPosition, ContactBean item){
        return view -> {
            if (onItemClickListener == null ){
                return;
            }
            onItemClickListener.onItemClick(item, layoutPosition);
        };
    }

    public interface OnItemClickListener{
        void onItemClick(ContactBean contactBean, int position);
    }

}
