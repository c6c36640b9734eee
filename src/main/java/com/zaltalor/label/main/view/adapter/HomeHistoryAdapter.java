/*
 * Lists label history in one of two modes: network labels (LabelItemBean) or locally saved
 * templates (Templet). mHistoryType selects the mode, and getItemCount, onBindViewHolder and clear
 * all read only the list that belongs to it. addAll and addAllLocal switch the mode as they load
 * data, so the list for the current mode must be non-null before the view asks for rows. Edit mode
 * adds a checkbox per row, and row clicks and checkbox changes go to the listeners by adapter
 * position.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.LabelItemBean;
import com.lanmelor.templet.core.Templet;

import java.util.ArrayList;
import java.util.List;

public class HomeHistoryAdapter extends RecyclerView.Adapter<HomeHistoryAdapter.HomeHistoryViewHolder> {

    private Context mContext;
    private List<LabelItemBean> mItems;
    private List<Templet> mLocalItems;
    private OnItemClickListener onItemClickListener;
    private OnItemCheckedChangeListener onCheckedChangeListener;
    /**
     * Only BTN_NetWork is ever tested, so any other mode value, BTN_SAVE included, makes the
     * adapter read mLocalItems.
     */
    private static final int BTN_PRINT = 0;
    private static final int BTN_SAVE = 1;
    private static final int BTN_NetWork = 2;
    // BTN_SAVE shows local templates, BTN_NetWork shows network labels
    private int mHistoryType=BTN_SAVE;
    /**
     * Applied to every visible checkbox while editing; the adapter keeps no per-row checked state.
     */
    private boolean mAllChecked=false;
    /**
     * When true, each bound row shows its checkbox and reports changes to onCheckedChangeListener.
     */
    private boolean mIsEditing=false;

    /**
     * Both lists start null here. addAll assigns mItems directly, addAllLocal creates mLocalItems
     * if it is still null, and clear and removeLocal use mLocalItems as it already is.
     */
    public HomeHistoryAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object itself, so later clear calls empty that same list.
     */
    public HomeHistoryAdapter(Context context, List<LabelItemBean> items) {

        this.mContext = context;
        this.mItems = items;
        mHistoryType=BTN_NetWork;
    }

    /**
     * The mode is stored as given; any value other than BTN_NetWork binds rows from mLocalItems.
     */
    public HomeHistoryAdapter(Context context, List<Templet> items, int mHistoryType) {
        this.mContext = context;
        this.mLocalItems = items;
        this.mHistoryType=mHistoryType;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    /**
     * Empties only the list of the current mode; the other list is left untouched.
     */
    public void clear(){
        if (mHistoryType==BTN_NetWork){
            mItems.clear();
        }else{
            mLocalItems.clear();
        }
        notifyDataSetChanged();
    }
    /**
     * Removes the first element equal to templet by List.remove and rebinds, without changing the
     * mode.
     */
    public void removeLocal(Templet templet){
        mLocalItems.remove(templet);
        notifyDataSetChanged();
    }
    /**
     * Appends rather than replaces: two calls with 3 templates each give 6 rows.
     */
    public void addAllLocal(List<Templet> items) {
        mHistoryType=BTN_SAVE;
        if (mLocalItems == null) {
            mLocalItems = new ArrayList<>();
        }
        mLocalItems.addAll(items);
        notifyDataSetChanged();
    }
    /**
     * Replaces the list reference instead of appending, so both sizes in the log are always equal.
     */
    public void addAll(List<LabelItemBean> items) {
        mHistoryType=BTN_NetWork;
        mItems=items;
        Log.e("qob","addAll "+items.size()+" mItes Size "+mItems.size());
        notifyDataSetChanged();
    }

    /**
     * Outside edit mode the checkboxes stay hidden, so the flag shows only once setEditState(true)
     * is called.
     */
    public void setAllChecked(boolean isAll){
        mAllChecked=isAll;
        notifyDataSetChanged();
    }
    public void setEditState(boolean state){
        mIsEditing=state;
        notifyDataSetChanged();
    }
    @Override
    public HomeHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_history, parent, false);
        return new HomeHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeHistoryViewHolder holder, int position) {
        // Each branch fills the same four views from its own bean type.
        if (mHistoryType==BTN_NetWork){
            LabelItemBean item = mItems.get(position);
            Glide.with(mContext).load(item.getPicture()).apply(new RequestOptions()).into(holder.itemTagIcon);
            holder.itemTagName.setText(item.getLabelName());
            // For example, width 40 and length 30 show as "40*30mm".
            holder.itemTagWh.setText(item.getLabelWidth()+"*"+item.getLabelLength()+"mm");
            holder.itemTagType.setText(R.string.lm_history_net_label);

        }
        else{
            Templet item = mLocalItems.get(position);
            holder.itemTagName.setText(item.getLabelName());
            // Local templates use height where network labels use length for the second number.
            holder.itemTagWh.setText(item.getLabelWidth()+"*"+item.getLabelHeight()+"mm");
            String picPath=item.getPicPath();
            Log.d("DEV-TEST","pic path: "+picPath);
            try {
                // decodeFile returns null when the path can't be decoded, and a null bitmap leaves
                // the icon empty rather than showing a recycled row's image.
                Bitmap bitmap= BitmapFactory.decodeFile(picPath);
                holder.itemTagIcon.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.itemTagType.setText(R.string.lm_history_local_label);

        }
        // Visibility is set in both branches because holders are reused across edit and normal
        // states.
        if (mIsEditing){
            holder.itemCheckBox.setVisibility(View.VISIBLE);
            holder.itemCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onItemChecked(position,isChecked);
                }
            });
            // The box is set from mAllChecked on every bind, so rows rebound by
            // notifyDataSetChanged all show that one value.
            if (mAllChecked){
                holder.itemCheckBox.setChecked(true);
            }else{
                holder.itemCheckBox.setChecked(false);
            }
        }else{
            holder.itemCheckBox.setVisibility(View.GONE);
        }
        // The position captured at bind time is what the listener receives.
        holder.itemBgRl.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        if (mHistoryType==BTN_NetWork){
            return mItems.size();
        }else{
            return mLocalItems.size();
        }
    }

    /**
     * Looks up the row's six views once per inflated item so binding never searches the layout
     * again.
     */
    public class HomeHistoryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemBgRl;
        public TextView itemTagName;
        public TextView itemTagWh;
        public TextView itemTagType;
        public ImageView itemTagIcon;
        public CheckBox itemCheckBox;

        public HomeHistoryViewHolder(View itemView) {
            super(itemView);
            itemBgRl = itemView.findViewById(R.id.rl_item_bg);
            itemTagName = itemView.findViewById(R.id.tv_tag_name);
            itemTagWh = itemView.findViewById(R.id.tv_tag_wh);
            itemTagType = itemView.findViewById(R.id.tv_tag_type);
            itemTagIcon = itemView.findViewById(R.id.iv_tag_icon);
            itemCheckBox = itemView.findViewById(R.id.cb_history_edit);
        }
    }

    public interface OnItemCheckedChangeListener {
        void onItemChecked(int pos,boolean isChecked);
    }
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }


}
