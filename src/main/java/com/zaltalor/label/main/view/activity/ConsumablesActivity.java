/*
 * Shows a consumables screen with two type labels, each marked by its own underline view. initView
 * finds the views, and initData gives the recycler a vertical list layout and selects the E
 * label's underline first. onClick handles the back row and the two labels, always leaving one
 * underline VISIBLE and the other INVISIBLE, so exactly one label reads as selected.
 * resizeBitmapList decodes a drawable resource and cuts it into full-width strips no taller than
 * 4000 px.
 */
package com.zaltalor.label.main.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.view.adapter.BigImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConsumablesActivity extends SuperActivity implements View.OnClickListener {

    private LinearLayout mBackLl;
    private TextView mTypeETv;
    private TextView mTypeYPTv;
    private RecyclerView mConsumablesRv;
    private BigImageAdapter mAdapter;

    private View mUnderlineE;
    private View mUnderlineYp;

    private List<Bitmap> mImages = new ArrayList<>();

    @Override
    protected void initView(){
        setContentView(R.layout.activity_consumables);
        mBackLl = findViewById(R.id.login_back_ll);
        mTypeETv  = findViewById(R.id.consumables_e_tv);
        mTypeYPTv  = findViewById(R.id.consumables_yp_tv);
        mConsumablesRv = findViewById(R.id.consumables_iv);

        mUnderlineE = findViewById(R.id.underline_e);
        mUnderlineYp = findViewById(R.id.underline_yp);
    }

    @Override
    protected void initData(){

        mConsumablesRv.setLayoutManager(new LinearLayoutManager(this));

        // INVISIBLE rather than GONE keeps the hidden underline's space in the layout, so
        // switching labels does not shift the row.
        mUnderlineE.setVisibility(View.VISIBLE);
        mUnderlineYp.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initEvent() {
        // All three views share this activity's onClick, which tells them apart by view id.
        mBackLl.setOnClickListener(this);
        mTypeETv.setOnClickListener(this);
        mTypeYPTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed below fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.login_back_ll:
                finish();
                break;
            case R.id.consumables_e_tv:
                mUnderlineE.setVisibility(View.VISIBLE);
                mUnderlineYp.setVisibility(View.INVISIBLE);
                break;
            case R.id.consumables_yp_tv:
                mUnderlineE.setVisibility(View.INVISIBLE);
                mUnderlineYp.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Splits a tall bitmap into slices of at most 4000 px height.
    public List<Bitmap> resizeBitmapList(int resid) {

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resid);
        List<Bitmap> bitmaps = new ArrayList<>();

        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        // This rounds up. A 12001 px image gives 12001/4000 = 3 plus 1 = 4 strips, the last only
        // 12001 - 12000 = 1 px tall. A 4000 px image gives a count of 1 but takes the else branch
        // below.
        int count = bitmapHeight%4000 == 0 ? bitmapHeight/4000 : bitmapHeight/4000 + 1;

        if(bitmapHeight>4000){
            for(int i = 0; i < count; i++){
                if(i != (count - 1)) {
                    // Every strip except the last is exactly 4000 px tall and starts at i * 4000,
                    // with the full bitmap width.
                    bitmaps.add(Bitmap.createBitmap(bitmap, 0, i * 4000, bitmapWidth, 4000));
                }else {
                    bitmaps.add(Bitmap.createBitmap(bitmap, 0, i * 4000, bitmapWidth, bitmapHeight - i*4000));
                }
            }
        }else {
            // At 4000 px or less, the decoded bitmap itself is the only element.
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }
}
