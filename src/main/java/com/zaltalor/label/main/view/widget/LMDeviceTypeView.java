/*
 * Shows the device list from CacheDataHelper in a full-width popup at the bottom of the window and
 * reports the pick to an OnTypeItemClickListener. The list is read once at construction, so every
 * popup from this object shows that same list. The positions the adapter reports index into it.
 */
package com.zaltalor.label.main.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.main.bean.LMDeviceTypeBean;
import com.zaltalor.label.main.view.adapter.LMPopupTypeAdapter;

import java.util.List;

public class LMDeviceTypeView {
    private List<LMDeviceTypeBean> mDeviceList;

    private Context mContext;
    private OnTypeItemClickListener onItemClickListener;

    public LMDeviceTypeView(Context context, OnTypeItemClickListener onTypeItemClickListener){
        mContext=context;
        onItemClickListener=onTypeItemClickListener;
        mDeviceList = CacheDataHelper.getInstance().getMyDevices();
    }

    public void showDeviceTypePopupWindow(View view){
        View mPopView = LayoutInflater.from(mContext).inflate(R.layout.lm_devtype_pop, null);
        // Focusable, so the popup takes key focus while shown.
        PopupWindow mTypePopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        RecyclerView recyclerView=mPopView.findViewById(R.id.rv_type_pop);
        recyclerView.setLayoutManager(layoutManager);
        LMPopupTypeAdapter mAdapter = new LMPopupTypeAdapter(mContext,mDeviceList);
        mAdapter.setOnItemClickListener((pos) -> {
            LMDeviceTypeBean deviceTypeBean = mDeviceList.get(pos);
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(pos,deviceTypeBean);
            }
            // Dismissing also runs the dismiss listener below, so a pick is followed by a second
            // callback with -1.
            mTypePopupWindow.dismiss();
        });
        recyclerView.setAdapter(mAdapter);
        // Every dismissal, by a pick or otherwise, reports position -1 and a null bean.
        mTypePopupWindow.setOnDismissListener(()->{
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(-1,null);
            }
        });

        // Offset 0,0 from the bottom-left of the window holding view.
        mTypePopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT,0,0);
    }

    public interface OnTypeItemClickListener{
        void onItemClick(int position, LMDeviceTypeBean bean);
    }
}
