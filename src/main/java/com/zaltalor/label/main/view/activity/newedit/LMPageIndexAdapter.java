package com.zaltalor.label.main.view.activity.newedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid of page previews in the editor; position i shows the bitmap of page i + 1.
 */
public class LMPageIndexAdapter extends BaseAdapter {
    private ArrayList<Bitmap> mBitmaps;
    private Context mContext;

    public LMPageIndexAdapter(ArrayList<Bitmap> bitmaps, Context context) {
        mBitmaps = bitmaps;
        mContext = context;
    }

    public void setArrayList(ArrayList<Bitmap> bitmaps) {
        mBitmaps = bitmaps;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBitmaps == null ? 0 : mBitmaps.size();
    }

    @Override
    public Object getItem(int position) {
        return mBitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int pad = (int) (4 * mContext.getResources().getDisplayMetrics().density);
            imageView.setPadding(pad, pad, pad, pad);
        }
        imageView.setImageBitmap(mBitmaps.get(position));
        return imageView;
    }
}
