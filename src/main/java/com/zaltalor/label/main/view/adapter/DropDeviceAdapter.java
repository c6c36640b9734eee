/*
 * Adapter for the device-type drop-down. Each row shows a device's series name as the title and
 * its model name as the subtitle, and its picture is loaded through Glide. getView reuses
 * convertView and keeps the looked-up child views in a holder stored as the view's tag.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.BaseBaseAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaltalor.label.R;
import com.zaltalor.label.main.bean.LMDeviceTypeBean;

import java.util.List;

/**
 * type点击选择型号
 */
public class DropDeviceAdapter extends BaseBaseAdapter<LMDeviceTypeBean> {
    private final LayoutInflater inflater;
    public DropDeviceAdapter(List<LMDeviceTypeBean> list, Context context) {
        super(list, context);
        // Sets the base adapter's context and list fields, which getView reads.
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DropDeviceTypeHolder holder;
        // The first call for a row inflates it and caches its child views in the holder; later
        // calls take the holder back from the tag.
        if (null == convertView){
            convertView = inflater.inflate(R.layout.adapter_popup_devtype, parent, false);
            holder = new DropDeviceTypeHolder();
            holder.itemBgRl = (RelativeLayout)convertView.findViewById(R.id.rl_item_bg);
            holder.itemTypeIv = (ImageView)convertView.findViewById(R.id.iv_item_icon);
            holder.itemTitleTv = (TextView)convertView.findViewById(R.id.tv_item_title);
            holder.itemSubTitleTv = (TextView)convertView.findViewById(R.id.tv_item_subtitle);
            convertView.setTag(holder);
        }else {
            holder = (DropDeviceTypeHolder)convertView.getTag();
        }
        LMDeviceTypeBean deviceTypeBean = list.get(position);
        holder.itemTitleTv.setText(deviceTypeBean.getDeviceSeriesName());
        holder.itemSubTitleTv.setText(deviceTypeBean.getName());
        // Glide loads the image asynchronously into the icon, which ties the request to this view
        // so that reuse replaces the previous image request.
        Glide.with(context).load(deviceTypeBean.getPicturePath())
                .apply(new RequestOptions())
                .into(holder.itemTypeIv);

        return convertView;
    }


    /**
     * Holds the child views found once for an inflated row, so recycled rows skip findViewById.
     */
    public static class DropDeviceTypeHolder{
        public RelativeLayout itemBgRl;
        public ImageView itemTypeIv;
        public TextView itemTitleTv;
        public TextView itemSubTitleTv;
    }



}
