/*
 * Shows a list of language entries in a RecyclerView, one row per entry, with the entry's title
 * and a checkbox that is visible only for entries whose checked flag is true. The adapter holds
 * the caller's list by reference, so getData, getItem and the drawn rows all read the same list. A
 * change to that list appears only after the caller notifies the adapter. A tap on a row passes
 * the position bound to that row to the listener given to setOnItemClickListener; with no listener
 * set, the tap does nothing.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.view.bean.LanguageData;

import java.util.List;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder> {
    private Context mContext;
    /**
     * The caller's list itself is stored, not a copy, so edits made outside this class change what
     * the next bind draws.
     */
    private List<LanguageData> mItems;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LanguagesAdapter(final Context context, final List<LanguageData> mItems) {
        this.mContext = context;
        this.mItems = mItems;
    }

    /**
     * Delegates to List.get, so a position outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public LanguageData getItem(final int position) {
        return mItems.get(position);
    }

    public List<LanguageData> getData(){
        return mItems;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_language, viewGroup, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LanguageViewHolder holder, final int position) {
        final LanguageData bean = mItems.get(position);
        holder.itemTitle.setText(bean.getTitle());
        // GONE rather than INVISIBLE removes the checkbox from layout, so an unchecked row takes
        // no space for it.
        holder.itemCheckBox.setVisibility(bean.isChecked() ? View.VISIBLE : View.GONE);
        Log.e("qob", "onBindViewHolder " + bean.isChecked() + " position " + position);
        // The listener field is read when the tap happens, so a listener set after binding still
        // receives taps; the position is the one captured at bind time.
        holder.itemBgRl.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemBgRl;
        public TextView itemTitle;
        public CheckBox itemCheckBox;

        /**
         * Looks up the three row views once per inflated row, so each bind can reuse them without
         * searching the layout again.
         */
        public LanguageViewHolder(final View view) {
            super(view);
            itemBgRl = view.findViewById(R.id.rl_item_lang_bg);
            itemTitle = view.findViewById(R.id.tv_item_title);
            itemCheckBox = view.findViewById(R.id.language_checked_cb);
        }
    }
}
