/*
 * Shows a single static placeholder row, from adapter_tip_empty, for a list with no data.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;

public class LMEmptyDataAdapter extends RecyclerView.Adapter<LMEmptyDataAdapter.EmptyDataViewHolder> {

    private Context mContext;

    public LMEmptyDataAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public EmptyDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_tip_empty, parent, false);
        return new EmptyDataViewHolder(view);
    }

    /**
     * The placeholder layout has nothing to fill in.
     */
    @Override
    public void onBindViewHolder(EmptyDataViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the placeholder shows whatever the data looks like.
        return 1;
    }

    public class EmptyDataViewHolder extends RecyclerView.ViewHolder {

        public EmptyDataViewHolder(View itemView) {
            super(itemView);
        }
    }

}
