/*
 * Shows an about screen. initView inflates the layout and finds the back row and the recycler.
 * initData gives the recycler a vertical list layout and builds a BigImageAdapter over mImages.
 * initEvent sends back-row clicks to onClick, which finishes the activity. resizeBitmapList
 * decodes a drawable resource and cuts it into full-width horizontal strips.
 */
package com.zaltalor.label.main.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.view.adapter.BigImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends SuperActivity implements View.OnClickListener {

    private LinearLayout mBackLl;
    private RecyclerView mAboutRv;
    private BigImageAdapter mAdapter;

    private List<Bitmap> mImages = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_about);
        mBackLl = findViewById(R.id.login_back_ll);
        mAboutRv = findViewById(R.id.about_iv);
    }

    @Override
    protected void initData() {
        // Uses mAboutRv, so initView must already have run or this throws NullPointerException.
        mAboutRv.setLayoutManager(new LinearLayoutManager(this));
        mImages.clear();

        mAdapter = new BigImageAdapter(this, mImages, R.layout.adapter_big_image);
    }

    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_back_ll:
                finish();
                break;
        }
    }

    // Splits a tall bitmap into slices of at most 4000 px height.
    public List<Bitmap> resizeBitmapList(int resid) {

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resid);
        List<Bitmap> bitmaps = new ArrayList<>();

        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        // This is the ceiling of height/4000: a 9500 px image gives 9500/4000 = 2, plus 1 for the
        // 1500 px remainder, so three strips start at y = 0, 4000 and 8000.
        int count = bitmapHeight%4000 == 0 ? bitmapHeight/4000 : bitmapHeight/4000 + 1;

        if(bitmapHeight>4000){
            for(int i = 0; i < count; i++){
                if(i != (count - 1)) {
                    bitmaps.add(Bitmap.createBitmap(bitmap, 0, i * 4000, bitmapWidth, 4000));
                }else {
                    // The last strip takes whatever height remains, e.g. 9500 - 2*4000 = 1500 px;
                    // for an exact multiple such as 8000 it is a full 4000 px.
                    bitmaps.add(Bitmap.createBitmap(bitmap, 0, i * 4000, bitmapWidth, bitmapHeight - i*4000));
                }
            }
        }else {
            // An image of 4000 px or less is returned as the single element, without being cut.
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }
}
