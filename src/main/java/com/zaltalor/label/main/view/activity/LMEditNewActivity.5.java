package com.zaltalor.label.main.view.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.view.activity.newedit.LMPageIndexAdapter;
import com.zaltalor.label.main.view.activity.newedit.SelectItemDialog;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.OneBarcodeItemView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.TextItemView;
import com.lanmelor.templet.TwoBarcodeItemView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.TLog;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener, OnDoubleClickListener, OnMultiViewChangedListener {
    private View edit_page_yu_lan_view;
    private TextView tvPageIndex;
    private LinearLayout mMultiParent;
    private TextView mCurrent, mTotal;
    private LinearLayout mSub;
    private ItemView itemView;
    SelectItemDialog selectItemDialog;
    private TempletView templetView;
    private LayoutInflater mInflater;
    private Templet mTemplet;
    private TempletDB mTempletDB;
    private LMPageIndexAdapter lmPageIndexAdapter;

    /**
     * Snapshot of templetView.toString(); onBackPressed exits without a prompt when the current
     * string still equals it.
     */
    private String oldTempViewString = "";

    /**
     * Cleared after a save or a print, after which back exits without asking to save.
     */
    private boolean isNeedSave = true;

    /**
     * Created as a field while the activity is built, so it posts to the main looper;
     * handleMessage is empty and it only serves to post runnables.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
        };
    };



    @Override
    public void onBackPressed() {

        Log.e("liu","onBackPressed");
        // Back closes the innermost open layer first: the sub menu, then the preview, and only
        // then the exit check.
        if (mSub.getVisibility() == View.VISIBLE) {
            mSub.setVisibility(View.GONE);
            return;
        }
        if (edit_page_yu_lan_view != null) {
            if (edit_page_yu_lan_view.getVisibility() != View.GONE) {
                edit_page_yu_lan_view.setVisibility(View.GONE);
                return;
            }
        }

        Log.e("liu","11111111111111111");
        if (isNeedSave) {
            if (templetView != null) {
                // Identical text means nothing changed since the snapshot, so there is nothing to
                // save.
                if (oldTempViewString.equals(templetView.toString())) {
                    finish();
                    return;
                }
            }
            WidgetUtil.showDialog(LMEditNewActivity.this, new SelectDialog.OnSelectClickListener() {
                @Override
                public void sureClickListener() {
                    if (templetView != null) {
                        // Mode 0 is the same save the plain save button uses.
                        templetView.save(0, true);
                        finish();
                    }
                }

                @Override
                public void cancelClickListener() {
                    finish();
                }
            }, getString(R.string.exit_dialog_message), getString(R.string.exit_dialog_save), getString(R.string.exit_dialog_unsave));
        } else
            finish();
    }

    private String[] getPhoneContacts(Uri uri) {
        // Index 0 holds the display name and index 1 the phone number; the number stays null if
        // the phone query yields no cursor.
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        // Null is returned only when the contact query itself yields no cursor.
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人名字
            int nameFieldColumnIndex = cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(Phone.CONTENT_URI, null,
                    Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);
            if (phone != null) {
                phone.moveToFirst();
                contact[1] = phone.getString(phone.getColumnIndex(Phone.NUMBER));
            }
            phone.close();
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    public void showSelectItemDialog(String text, String textItemShowText) {
        selectItemDialog = new SelectItemDialog(LMEditNewActivity.this, text, position -> {
            // Position 0 adds a text item, 1 a one-dimensional barcode, 2 a two-dimensional
            // barcode.
            switch (position) {
                case 0:
                    templetView.addTextItem(textItemShowText);
                    break;
                case 1:
                    templetView.addOneCodeItem(text);
                    ItemView itemView = templetView.getSelectedView();
                    if (itemView != null) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                itemView.upWidth();
                                templetView.invalidate();
                            }
                        }, 100);
                        // Content and width are set at once, and the posted runnable repeats the
                        // width update and redraw 100 ms later on the calling thread.
                        itemView.mItem.content = text;
                        itemView.upWidth();
                        templetView.invalidate();
                    }
                    break;
                case 2:
                    templetView.addTwoCodeItem(text);
                    break;
            }
        });
        selectItemDialog.show();
    }

    /**
     * 处理在excel文件里导入信息
     */
    private void dealExcelInput(Intent data) {
        String content = data.getStringExtra("content");
        String filePath = data.getStringExtra("file_path");
        String fileName = data.getStringExtra("file_name");
        int resultType = data.getIntExtra("result_type", -1);
        int toType = data.getIntExtra("to_type", -1);
        int itemviewType = data.getIntExtra("itemview_type", -1);
        int oneCodeType = data.getIntExtra("onecodeType", -1);
        if (itemviewType != -1) {
            if (itemviewType == 100) {
                List<String> excelDatas = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                if (excelDatas != null && excelDatas.size() > 0) {
                    for (String str : excelDatas) {
                        Log.e("liu", "str=" + str);
                        // dealExcelData yields the column title at index 0 and the column data at
                        // index 1.
                        String[] strings = dealExcelData(str);
                        ItemView itemView = templetView.addTextItemFromDatas(strings[1]);
                        if (itemView != null) {
                            itemView.mItem.setExcelTitle(strings[0]);
                            itemView.setFileName(fileName);
                            itemView.setFilePath(filePath);
                        }
                    }
                }
                List<String> excelDatasOne = CacheDataHelper.getInstance().getExcelDatas("excel_one");
                if (excelDatasOne != null && excelDatasOne.size() > 0) {
                    int i = 0;
                    for (String str : excelDatasOne) {
                        String[] strings = dealExcelData(str);
                        // The i-th code type pairs with the i-th cached column, so getCodeType
                        // must hold at least as many entries as excel_one.
                        ItemView itemView = templetView.addOneCodeItemFromDatas(strings[1], (int) CacheDataHelper.getInstance().getCodeType().get(i));
                        itemView.setFileName(fileName);
                        itemView.setFilePath(filePath);
                        itemView.mItem.setExcelTitle(strings[0]);
                        i++;
                    }
                }
                List<String> excelDatasTwo = CacheDataHelper.getInstance().getExcelDatas("excel_two");
                if (excelDatasTwo != null && excelDatasTwo.size() > 0) {
                    int i = 0;
                    for (String str : excelDatasTwo) {
                        String[] strings = dealExcelData(str);
                        ItemView itemView = templetView.addTwoCodeItemFromDatas(strings[1]);
                        // Same pairing as above, with getTwoCodeType against excel_two.
                        itemView.setCodeType((int) CacheDataHelper.getInstance().getTwoCodeType().get(i));
                        itemView.setFileName(fileName);
                        itemView.setFilePath(filePath);
                        itemView.mItem.setExcelTitle(strings[0]);
                        i++;
                    }
                }
                templetView.updateItemView();
                int total = templetView.getTotal();
                Log.e("liu", "total=" + total);
                // The page counter is shown only when more than one record exists, starting at
                // record 1.
                if (total > 1) {
                    int multiViewVisible = mMultiParent.getVisibility();
                    mTotal.setText(total + "");
                    mCurrent.setText("" + 1);
                } else {
                    if (mMultiParent.getVisibility() == View.VISIBLE) {
                        mMultiParent.setVisibility(View.GONE);
                    }
                }
            } else if (itemviewType == 0) { //文本
                if (templetView.getSelectedView() != null && templetView.getSelectedView() instanceof TextItemView) {
                    List<String> excelDatas = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                    if (excelDatas != null && excelDatas.size() > 0) {
                        String str = excelDatas.get(0);
                        Log.e("liu", "datas=" + str);
                        String[] strings = dealExcelData(str);
                        TextItemView textItemView = (TextItemView) templetView.getSelectedView();
                        textItemView.setDatas(strings[1]);
                        textItemView.mItem.setExcelTitle(strings[0]);
                        mTemplet.setTotal(textItemView.getTotal());
                        mTemplet.setIndex(textItemView.getCurrentIndex());
                        textItemView.setFileName(fileName);
                        textItemView.setFilePath(filePath);
                        int multiViewVisible = mMultiParent.getVisibility();
                        mTotal.setText(mTemplet.getTotal() + "");
                        mCurrent.setText(mTemplet.getIndex() + "");
                        templetView.setMultiView(textItemView);
                        templetView.updateItemView();
                        if (tv_nr_bm_type!= null){
                            tv_nr_bm_type.setText(strings[0]);
                        }
                    }
                    if (tv_nr_bm!= null){
                        tv_nr_bm.setText(fileName);
                    }
                }
            } else if (itemviewType == 1) { // 一维码
                if (templetView.getSelectedView() != null && templetView.getSelectedView() instanceof OneBarcodeItemView) {
                    List<String> excelDatas = CacheDataHelper.getInstance().getExcelDatas("excel_one");
                    OneBarcodeItemView barcodeItemView = (OneBarcodeItemView) templetView.getSelectedView();
                    if (excelDatas != null && excelDatas.size() > 0) {
                        String[] strings = dealExcelData(excelDatas.get(0));
                        barcodeItemView.setDatas(strings[1]);
                        barcodeItemView.mItem.setExcelTitle(strings[0]);
                        // With toType 3 or 0 the barcode keeps its current code type; otherwise it
                        // takes the first cached one.
                        if (toType == 3 || toType == 0) {
                        } else {
                            barcodeItemView.mItem.barcode.codeType = (int) CacheDataHelper.getInstance().getCodeType().get(0);
                        }
                        mTemplet.setTotal(barcodeItemView.getTotal());
                        mTemplet.setIndex(barcodeItemView.getCurrentIndex());
                        barcodeItemView.setFileName(fileName);
                        barcodeItemView.setFilePath(filePath);
                        int multiViewVisible = mMultiParent.getVisibility();
                        mTotal.setText(mTemplet.getTotal() + "");
                        mCurrent.setText(mTemplet.getIndex() + "");
                        templetView.setMultiView(barcodeItemView);
                        templetView.updateItemView();
                        if (tv_nr_bm_type!= null){
                            tv_nr_bm_type.setText(strings[0]);
                        }
                    }
                    if (tv_nr_bm!= null){
                        tv_nr_bm.setText(fileName);
                    }
                }
            } else if (itemviewType == 2) { // 二维码
                if (templetView.getSelectedView() != null && templetView.getSelectedView() instanceof TwoBarcodeItemView) {
                    List<String> excelDatas = CacheDataHelper.getInstance().getExcelDatas("excel_two");
                    TwoBarcodeItemView twoBarcodeItemView = (TwoBarcodeItemView) templetView.getSelectedView();
                    if (excelDatas != null && excelDatas.size() > 0) {
                        String[] strings = dealExcelData(excelDatas.get(0));
                        twoBarcodeItemView.setDatas(strings[1]);
                        twoBarcodeItemView.mItem.setExcelTitle(strings[0]);
                        mTemplet.setTotal(twoBarcodeItemView.getTotal());
                        mTemplet.setIndex(twoBarcodeItemView.getCurrentIndex());
                        int multiViewVisible = mMultiParent.getVisibility();
                        twoBarcodeItemView.setFileName(fileName);
                        twoBarcodeItemView.setFilePath(filePath);
                        mTotal.setText(mTemplet.getTotal() + "");
                        mCurrent.setText(mTemplet.getIndex() + "");
                        templetView.setMultiView(twoBarcodeItemView);
                        templetView.updateItemView();
                        if (tv_nr_bm_type!= null){
                            tv_nr_bm_type.setText(strings[0]);
                        }
                    }
                    if (tv_nr_bm!= null){
                        tv_nr_bm.setText(fileName);
                    }
                }
            } else if (itemviewType == 4) { //表格
                if (templetView.getSelectedView() != null && templetView.getSelectedView() instanceof TableItemView) {
                    List<String> excelDatas = CacheDataHelper.getInstance().getExcelDatas("excel_text");
                    if (excelDatas != null && excelDatas.size() > 0) {
                        String str = excelDatas.get(0);
                        TableItemView textItemView = (TableItemView) templetView.getSelectedView();
                        // The table takes the raw cached string without splitting off a title, and
                        // no Excel title is stored.
                        textItemView.setDatas(str);
                        mTemplet.setTotal(textItemView.getTotal());
                        mTemplet.setIndex(textItemView.getCurrentIndex());
                        int multiViewVisible = mMultiParent.getVisibility();
                        // The table case is the only one that makes the page bar visible itself.
                        if (multiViewVisible == View.GONE) {
                            mMultiParent.setVisibility(View.VISIBLE);
                        }
                        mTotal.setText(mTemplet.getTotal() + "");
                        mCurrent.setText(mTemplet.getIndex() + "");
                        templetView.setMultiView(textItemView);
                        templetView.updateItemView();
                    }
                }
            }
        }
        // Resets the counter to the first record, e.g. 5 records show "1/5".
        tvPageIndex.setText(1 + "/" + templetView.getTotal());
    }


    /**
     * 关闭预览布局
     */
    private void disMissYuLan() {
        // The adapter gets the empty list before the bitmaps are recycled, so it never keeps
        // drawing a recycled bitmap; keep this order.
        edit_page_yu_lan_view.setVisibility(View.GONE);
        lmPageIndexAdapter.setArrayList(nullBitS);
        templetView.setNeedClear(true);
        // Recycles whatever list createYulanBit stored last, then empties it so the same bitmaps
        // are not recycled twice.
        for (Bitmap bitmap : bitmaps) {
            bitmap.recycle();
        }
        bitmaps.clear();
    }

    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private ArrayList<Bitmap> nullBitS = new ArrayList<>();

    /**
     * 创建预览图
     */
    private void createYulanBit() {
        // Rendering every page can be slow, so it runs off the main thread; only the adapter
        // update is posted back through mHandler.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Replaces the list rather than filling it, so disMissYuLan sees only the newest
                // set of previews.
                bitmaps = templetView.createBitMap(1, templetView.getTotal(), templetView.getTotal());
                // An empty result leaves the adapter on its previous list.
                if (bitmaps.size() != 0) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lmPageIndexAdapter.setArrayList(bitmaps);
                        }
                    }, 50);

                }
            }
        }.start();
    }


    private void print() {
        // A template without items is not printed.
        if (templetView.getItemList().size() < 1) {
            Toast.makeText(this, R.string.lm_temple_item_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        templetView.unSelecte();
        Templet templet;
        try {
            long id = templetView.saveForPrint();
            Log.e("EditActivity", "-w:" + templetView.mFrameWidth + "  -h:" + templetView.mFrameHeight);
            templet = mTempletDB.queryTempletById(id);
            // Printing stores the template, so a later back press does not ask to save again.
            isNeedSave = false;
            Intent intent = new Intent(this, PrintActivity.class);
            // The print screen takes a list of ids; a single template is sent as a one-element
            // array.
            intent.putExtra("templet_ids", new long[]{id});
            startActivity(intent);
        } catch (Exception e) {
            TLog.e("EditActivity", "" + e.getMessage());
        }
    }

    /**
     * 对之前的标签进行复制
     */
    private Templet convertToNewTemplet(Templet old, Templet newT) {
        if (old == null || newT == null)
            return null;
        newT.setDeviceName(old.getDeviceName());
        newT.setLabelName(old.getLabelName());
        newT.setLabelWidth(old.getLabelWidth());
        newT.setLabelHeight(old.getLabelHeight());
        newT.setTailDiretion(old.getTailDiretion());
        newT.setTailLength(old.getTailLength());
        newT.setDirection(old.getDirection());
        newT.setOnBackgroud(old.getOnBackgroud());
        newT.setPaperType(old.getPaperType());
        newT.setLineLabel(old.getLineLabel());
        newT.setColorValue(old.getColorValue());
        return newT;
    }

    @Override
    public void onDoubleClick() {
        // The sub menu opens only when exactly one item is selected.
        if (templetView.isSingleSelection())
            showSubView(templetView.getSelectedView()); // 双击 显示二级菜单
    }

    /**
     * 打开对齐popupwindow
     *
     * @param v 点击的view
     */
    private void openSortPop(View v) {
        View view = mInflater.inflate(R.layout.edit_handle_sort_item, null);
        Button edit_sort_left_btn = (Button) view
                .findViewById(R.id.edit_sort_left);
        Button edit_sort_right_btn = (Button) view
                .findViewById(R.id.edit_sort_right);
        Button edit_sort_ver_btn = (Button) view
                .findViewById(R.id.edit_sort_ver);
        Button edit_sort_hor_btn = (Button) view
                .findViewById(R.id.edit_sort_hor);

        edit_sort_left_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Alignment codes follow the buttons: 0 left, 1 right, 2 vertical, 3 horizontal.
                templetView.sort(0);

            }
        });
        edit_sort_right_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(1);
            }
        });
        edit_sort_ver_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(2);
            }
        });
        edit_sort_hor_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.sort(3);
            }
        });
        PopupWindow popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int[] location = new int[2];
        // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, which the
        // offset below needs.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // The popup is given a background drawable together with outside touch and focus, so
        // tapping outside or pressing back dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        v.getLocationOnScreen(location);
        // Places the popup to the left of and above the anchor, e.g. anchor x 500, anchor width
        // 80, popup width 200 gives x 220; y is the anchor's top minus the popup height.
        popupWindow.showAtLocation(v, Gravity.TOP, location[0] - width - v.getWidth(), location[1] - height);

    }

    /**
     * 打开平移popupwindow
     */
    private void openTranslatePop() {
        View view = mInflater.inflate(R.layout.edit_handle_translate_item,
                null);
        View rootView = findViewById(R.id.container);
        PopupWindow popup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        ImageButton edit_translate_left_btn = (ImageButton) view
                .findViewById(R.id.edit_translate_left);
        ImageButton edit_translate_right_btn = (ImageButton) view
                .findViewById(R.id.edit_translate_right);
        ImageButton edit_translate_top_btn = (ImageButton) view
                .findViewById(R.id.edit_translate_top);
        ImageButton edit_translate_bottom_btn = (ImageButton) view
                .findViewById(R.id.edit_translate_bottom);
        ImageButton exit_btn = (ImageButton) view.findViewById(R.id.edit_translate_exit);

        edit_translate_left_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Move codes follow the buttons: 0 left, 1 right, 2 top, 3 bottom.
                templetView.translate(0);

            }
        });
        edit_translate_right_btn
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        templetView
                                .translate(1);
                    }
                });
        edit_translate_top_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.translate(2);

            }
        });
        edit_translate_bottom_btn
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        templetView
                                .translate(3);
                    }
                });
        exit_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    private void multiPrev() {
        // All items bound to multi-record data step back together, and the item with the largest
        // total drives the shown index.
        List<ItemView> itemViews = templetView.getMultiView();
        for (ItemView itemView : itemViews) {
            itemView.showPrev(); // 上一页
        }
        ItemView maxTotal = templetView.getMaxMultiView(); // 最大Total 的ItemView
        if (maxTotal != null) {
            mCurrent.setText(maxTotal.getCurrentIndex() + "");
            mTemplet.setIndex(maxTotal.getCurrentIndex());
        }

    }

    private void multiNext() {
        // All multi-record items step forward together; the counter follows the item with the
        // largest total.
        List<ItemView> itemViews = templetView.getMultiView();
        for (ItemView itemView : itemViews) {
            itemView.showNext(); // 下一页
        }

        ItemView maxTotal = templetView.getMaxMultiView(); // 最大Total 的ItemView
        if (maxTotal != null) {
            mCurrent.setText(maxTotal.getCurrentIndex() + "");
            mTemplet.setIndex(maxTotal.getCurrentIndex());
        }
    }

    @Override
    public void chenged(List<ItemView> itemView) {
        // With no multi-record items, or a largest total of 0, the page text falls back to "1/1".
        if (itemView != null && itemView.size() > 0) {
            ItemView maxTotal = templetView.getMaxMultiView(); // 最大Total 的ItemView
            if (maxTotal != null) {
                mTemplet.setTotal(maxTotal.getTotal());
                mTemplet.setIndex(maxTotal.getCurrentIndex());
                if (maxTotal.getTotal() != 0)
                    tvPageIndex.setText(maxTotal.getCurrentIndex() + "/" + maxTotal.getTotal());
                else
                    tvPageIndex.setText("1" + "/" + "1");
            }
        } else
            tvPageIndex.setText("1" + "/" + "1");
    }

    /**
     * 显示保存Dialog
     */
    private void showSaveDialog() {
        // A template without items is not saved.
        if (templetView.getItemList().size() < 1) {
            Toast.makeText(this, R.string.lm_temple_item_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        templetView.unSelecte();
        LayoutInflater mInflater = LayoutInflater.from(this);
        View contentView = mInflater.inflate(R.layout.activity_edit_save_pop, null);
        View rootView = findViewById(R.id.container);
        PopupWindow popup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        TextView edit_save_btn = (TextView) contentView.findViewById(R.id.edit_save_btn);
        TextView edit_newsave_btn = (TextView) contentView.findViewById(R.id.edit_newsave_btn);
        TextView edit_cancel_btn = (TextView) contentView.findViewById(R.id.edit_cancel_btn);
        edit_save_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mode 0 saves over the current template, while the "new save" button below uses
                // mode 5.
                templetView.save(0, true);
                isNeedSave = false;
                popup.dismiss();
            }
        });
        edit_newsave_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                templetView.save(5, true);
                isNeedSave = false;
                popup.dismiss();
            }
        });
        edit_cancel_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // The dim set below is undone here, so any way of closing the popup restores full opacity.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha((float) 1.0);
            }
        });
        setBackgroundAlpha((float) 0.5);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setFocusable(true);
        popup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    TextView tv_nr_bm, tv_nr_bm_type;
}
