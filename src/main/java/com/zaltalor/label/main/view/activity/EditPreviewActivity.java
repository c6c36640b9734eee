/*
 * Renders a read-only preview of a template held in a cached PreviewBean, closing at once when the
 * bean, its templet or its items are missing. A multi-page template gets one TempletView per page,
 * stacked into previewParent, each in preview mode with a 1-based page index. Otherwise a single
 * TempletView is added. onClick steps an ItemView backward or forward, then updates the page
 * counter and redraws templetView.
 */
package com.zaltalor.label.main.view.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.PreviewBean;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;

import java.util.List;

public class EditPreviewActivity extends SuperActivity implements View.OnClickListener {
    private Templet templet;
    private ImageView mPic;
    private Bitmap mBitmap;
    private ItemView itemView;
    private TextView mCurrent;
    private TextView mTotal;
    private TextView mPrev;
    private TextView mNext;
    private ImageView backBtn ;
    private LinearLayout mPreviewParent;
    private LinearLayout mMultiParent;
    private List<ItemView> itemViews;
    private TempletView templetView;

    @Override
    protected void initView() {


        // The data comes from CacheDataHelper's shared state, so the caller must store a
        // PreviewBean there before starting this activity.
        PreviewBean bean = CacheDataHelper.getInstance().getPreviewBean();
        if (bean == null) {
            // The return is needed because finish does not stop this method, and the code below
            // would dereference the null bean.
            finish();
            return;
        }
        // A bean without a templet or an items list is rejected the same way, before any layout is
        // inflated.
        if (bean.templet == null || bean.items == null) {
            finish();
            return;
        }
        templet = bean.templet;

        setContentView(R.layout.activity_edit_preview_layout);
        backBtn = (ImageView)findViewById(R.id.edit_preview_back_btn) ;
        backBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );

        mPreviewParent = findViewById(R.id.previewParent);
        // Multi-page templates get one preview view per page
        if (templet.getTotal() > 1) {
            // Pages run from 1 to getTotal() inclusive. A three-page template adds views with
            // indices 1, 2 and 3, all sharing the same items list and templet.
            for (int i=1;i<=templet.getTotal();i++) {
                TempletView tempView = new TempletView(this);
                tempView.setItemList(bean.items);
                tempView.setTemppletForPreview(templet);
                tempView.setPreview(true);
                tempView.setCurrentIndex(i);
                mPreviewParent.addView(tempView);

            }
        } else {
            // The single view never gets setCurrentIndex, so it keeps whatever index TempletView
            // starts with.
            TempletView tempView = new TempletView(this);
            tempView.setItemList(bean.items);
            tempView.setTemppletForPreview(templet);
            tempView.setPreview(true);
            mPreviewParent.addView(tempView);
        }

    }


    @Override
    public void onClick(View view) {

        // Both branches do nothing while itemView is null. After a step, the counter shows
        // getCurrentIndex as text and templetView is asked to update.
        if (view.getId() == R.id.edit_multi_prev) {
            if (itemView != null) {
                itemView.showPrev();
                mCurrent.setText(itemView.getCurrentIndex()+"");
                templetView.updateItemView();
            }

        } else if (view.getId() == R.id.edit_multi_next) {
            if (itemView != null) {
                itemView.showNext();
                mCurrent.setText(itemView.getCurrentIndex()+"");
                templetView.updateItemView();
            }

        }
    }

    /**
     * All setup happens in initView, so nothing is left to do here.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
