package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zaltalor.label.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * The slices of a tall picture (adapter_big_image), one under the other.
 */
public class BigImageAdapter extends SuperAdapter<Bitmap> {

    public BigImageAdapter(Context context, List<Bitmap> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, Bitmap item) {
        ((ImageView) holder.findViewById(R.id.big_image_iv)).setImageBitmap(item);
    }
}
