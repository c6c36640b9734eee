package com.zaltalor.label.main.view.activity;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltalor.core.Permission;
import com.zaltalor.label.R;
import com.zaltalor.label.common.http.LMHttpHelper;
import com.zaltalor.label.common.utils.UnitUtils;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.zaltalor.label.main.view.widget.AmountView;
import com.zaltalor.label.main.view.widget.ConfirmDialog;
import com.lanmelor.templet.OneBarcodeItemView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.TextItemView;
import com.lanmelor.templet.TwoBarcodeItemView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Label editor screen. It starts the contact picker and several in-app screens for a result and
 * handles what they return in onActivityResult, keyed by request code.
 */
@AndroidEntryPoint
public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener, OnDoubleClickListener, OnMultiViewChangedListener {
    private TempletView templetView;
    private TextView size_tv;
    private Templet mTemplet;
    private LinearLayout mSub;
    private LayoutInflater mInflater;
    private String[] mediaPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] cameraPermissionList = new String[]{Manifest.permission.CAMERA};
    /**
     * An empty string means no Excel file is bound yet. The request-code-50 result compares new
     * picks against this path.
     */
    private String currExcelPath = "";
    private String currExcelFileName = "";
    private ConfirmDialog filePermissionDialog;

    ImageView imageView11;

    private void showFrameSubView() {
        mSub.removeAllViews();
        // The panel may have been hidden by another tool, so it is shown again before the frame
        // picker is added.
        if (mSub.getVisibility() == View.GONE) {
            mSub.setVisibility(View.VISIBLE);
        }
        mSub.removeAllViews();
        View mFrames = getLayoutInflater().inflate(R.layout.edit_frame_sub, null);
        initFrameSubView(mFrames);
        mSub.addView(mFrames);
    }

    private void initFrameSubView(View mFrames) {

        Button jdbk = mFrames.findViewById(R.id.title_jdbk);
        Button ktbk = mFrames.findViewById(R.id.title_ktbk);
        GridView frames = mFrames.findViewById(R.id.frame_gradview);
        // The sub view opens on the jdbk tab. Each tab button swaps the selected icon and
        // highlight colour with the other button and reloads the grid.
        initFrameSubContentView(frames, true);
        initCancelBtn(mFrames);
        jdbk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable leftDrawable = getResources().getDrawable(R.drawable.edit_text_jianpan_selected);//获取drawable资源
                jdbk.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                leftDrawable = getResources().getDrawable(R.drawable.edit_text_ziti_normal);//获取drawable资源
                ktbk.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                jdbk.setTextColor(getResources().getColor(R.color.common_yellow_press));
                ktbk.setTextColor(0xFF000000);
                initFrameSubContentView(frames, true);
            }
        });
        ktbk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable leftDrawable = getResources().getDrawable(R.drawable.edit_text_jianpan_normal);//获取drawable资源
                jdbk.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                leftDrawable = getResources().getDrawable(R.drawable.edit_text_ziti_selected);//获取drawable资源
                ktbk.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                ktbk.setTextColor(getResources().getColor(R.color.common_yellow_press));
                jdbk.setTextColor(0xFF000000);
                initFrameSubContentView(frames, false);
            }
        });
    }

    private void initFrameSubContentView(GridView frames, boolean isJdbk) {
        if (isJdbk) {
            // ffss_ids and ffss_names are parallel arrays. The grid position indexes ffss_names,
            // so both arrays and the loop bound of 8 must stay the same length.
            int[] ffss_ids = {R.drawable.biankuang_1, R.drawable.biankuang_2, R.drawable.biankuang_3, R.drawable.biankuang_4,
                    R.drawable.biankuang_5, R.drawable.biankuang_6, R.drawable.biankuang_7, R.drawable.biankuang_8};
            String[] ffss_names = {"biankuang_1", "biankuang_2", "biankuang_3", "biankuang_4",
                    "biankuang_5", "biankuang_6", "biankuang_7", "biankuang_8"};
            List<Map<String, Object>> dataList_jdbk = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < 8; i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("ids", ffss_ids[i]);
                dataList_jdbk.add(map);
            }
            SimpleAdapter adapter_jdbk = new SimpleAdapter(this, dataList_jdbk, R.layout.logo_shjy_gradview_item,
                    new String[]{"ids"},
                    new int[]{R.id.logo_shjy_gradview_item});
            frames.setAdapter(adapter_jdbk);
            frames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    templetView.addFrameItem(ffss_names[position], false);
                }
            });
        } else {
            // This tab is bound to an empty list, so its grid shows no frames.
            List<Map<String, Object>> dataList_kt = new ArrayList<Map<String, Object>>();
            SimpleAdapter adapter_kt = new SimpleAdapter(this, dataList_kt, R.layout.logo_shjy_gradview_item,
                    new String[]{"ids"},
                    new int[]{R.id.logo_shjy_gradview_item});
            frames.setAdapter(adapter_kt);
        }
    }

    private void showScanSubView() {
        boolean flag = true;
        for (String per : cameraPermissionList) {
            if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        // When camera permission is already granted the scan starts at once. Otherwise an
        // explanation dialog comes first, and only its confirm button goes on to the request.
        // Cancel does nothing.
        if (flag) {
            methodRequiresCameraPermission();
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(getString(R.string.camera_request_title), getString(R.string.camera_request_tip), "确定", "",
                    new ConfirmDialog.ConfirmDialogConfigure(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    methodRequiresCameraPermission();
                    return null;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return null;
                }
            });
            confirmDialog.show(getSupportFragmentManager(), "permissionDialog");
        }
    }

    private void forwordToMyFileActivity(int type, int
            zhType, boolean isMuti) {
        // Without storage permission the file list is not opened and filePermissionDialog is shown
        // instead.
        if (Permission.INSTANCE.checkPermission(this, mediaPermissionList)) {
            Intent out = new Intent(LMEditNewActivity.this, MyFilesActivity.class);
            out.putExtra("from_edit", true);
            out.putExtra("to_type", type);
            out.putExtra("zh_type", zhType);
            out.putExtra("is_mutilview", isMuti);
            startActivityForResult(out, 50);
        } else {
            filePermissionDialog.show(getSupportFragmentManager(), "filePermissionDialog");
        }
    }

    private void forLieToMyFileActivity(int zhType, String file_path, String file_name) {
        Intent out = new Intent(LMEditNewActivity.this, MyFilesActivity.class);
        out.putExtra("from_edit", true);
        // to_type 3 opens the file screen with the current Excel path and name, so the columns of
        // the already bound file can be picked again.
        out.putExtra("to_type", 3);
        out.putExtra("zh_type", zhType);
        out.putExtra("file_path", file_path);
        out.putExtra("file_name", file_name);
        startActivityForResult(out, 50);
    }

    private void initTableGeshiView(View mTabelGeshis, ItemView itemView) {
        AmountView mHx = mTabelGeshis.findViewById(R.id.table_hx);
        AmountView mLs = mTabelGeshis.findViewById(R.id.table_ls);
        LinearLayout mHp = mTabelGeshis.findViewById(R.id.table_hp);
        LinearLayout mLp = mTabelGeshis.findViewById(R.id.table_lp);
        Button mDanx = mTabelGeshis.findViewById(R.id.table_danx);
        Button mDuox = mTabelGeshis.findViewById(R.id.table_duox);
        Button mHb = mTabelGeshis.findViewById(R.id.table_hb);
        Button mCf = mTabelGeshis.findViewById(R.id.table_cf);

        if (itemView.mItem.table.single) {
            mDanx.setBackgroundResource(R.drawable.edit_sub_btn_selected);
            mDuox.setBackgroundResource(R.drawable.edit_sub_btn_normal);
        } else {
            mDanx.setBackgroundResource(R.drawable.edit_sub_btn_normal);
            mDuox.setBackgroundResource(R.drawable.edit_sub_btn_selected);
        }

        // Row and column counts are held between 1 and 10 in steps of 1. A change adds or removes
        // rows or columns through the table view and then redraws it.
        mHx.setValue(itemView.mItem.table.row, 1, 10, 1, null, true);
        mLs.setValue(itemView.mItem.table.cloum, 1, 10, 1, null, true);
        mHx.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, float amount) {
                ((TableItemView) itemView).addRow((int) amount);
                templetView.updateItemView();
            }
        });
        mLs.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, float amount) {
                ((TableItemView) itemView).addCloum((int) amount);
                templetView.updateItemView();
            }
        });

        mHp.removeAllViews();
        mLp.removeAllViews();
        for (int i = 1; i <= itemView.mItem.table.row; i++) {
            View mSub = mInflater.inflate(R.layout.edit_table_sub_geshi_item, null);
            AmountView mZh = mSub.findViewById(R.id.table_item_amount);
            TextView mName = mSub.findViewById(R.id.table_item_name);
            mName.setText(i + "");
            // Row heights are read from the first column's cell, and column widths (below) from
            // the first row's cell.
            float mHeight = itemView.mItem.table.tableItems[i - 1][0].height;
            // The stepper shows the stored pixel height converted to millimetres. The amount it
            // reports is turned back into whole pixels, with the fraction truncated.
            mZh.setValue(UnitUtils.convertPXToMM(this, mHeight), 0.1f, mHeight * 2, 1, "mm", false);
            // A copy of the 1-based loop counter is kept for the listener, which uses index
            // rowIndex - 1.
            int rowIndex = i;
            mZh.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, float amount) {
                    ((TableItemView) itemView).setRowHeight(rowIndex - 1, (int) UnitUtils.convertMMToPX(LMEditNewActivity.this, amount));
                    templetView.updateItemView();
                }
            });
            mHp.addView(mSub);
        }

        for (int i = 1; i <= itemView.mItem.table.cloum; i++) {
            View mSub = mInflater.inflate(R.layout.edit_table_sub_geshi_item, null);
            AmountView mZh = mSub.findViewById(R.id.table_item_amount);
            TextView mName = mSub.findViewById(R.id.table_item_name);
            mName.setText(i + "");
            float mWidth = itemView.mItem.table.tableItems[0][i - 1].width;
            mZh.setValue(UnitUtils.convertPXToMM(this, mWidth), 0.2f, mWidth * 2, 0.1f, "mm", false);
            int columnIndex = i;
            mZh.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, float amount) {
                    ((TableItemView) itemView).setCloumWidth(columnIndex - 1, (int) UnitUtils.convertMMToPX(LMEditNewActivity.this, amount));
                    templetView.updateItemView();
                }
            });
            mLp.addView(mSub);
        }

        mDanx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDanx.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                mDuox.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                // Switching between single and multi selection also resets the current cell
                // selection so it matches the new mode.
                itemView.mItem.table.single = true;
                ((TableItemView) itemView).resetSelectState();
                templetView.updateItemView();
            }
        });
        mDuox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDanx.setBackgroundResource(R.drawable.edit_sub_btn_normal);
                mDuox.setBackgroundResource(R.drawable.edit_sub_btn_selected);
                itemView.mItem.table.single = false;
                ((TableItemView) itemView).resetSelectState();
                templetView.updateItemView();
            }
        });
        mHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TableItemView) itemView).merge();
                templetView.updateItemView();
            }
        });

        mCf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TableItemView) itemView).split();
                templetView.updateItemView();
            }
        });
    }

    private void choosePhoneNumber() {
        // The catch covers devices with no app that handles a contact pick. In that case the user
        // gets a toast.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 20);
        } catch (Exception e) {
            WidgetUtil.showToast("未找到相关应用", this);
        }
    }

    public void showAIPop() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popView = layoutInflater.inflate(R.layout.activity_edit_ai_pop, null);
        View parentView = findViewById(R.id.container);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView yuyin = popView.findViewById(R.id.ai_yuyin);
        TextView tupian = popView.findViewById(R.id.ai_tupian);
        TextView cancel = popView.findViewById(R.id.ai_cancel);
        yuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tupian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // The window behind is dimmed while the popup is open. The dismiss listener restores full
        // alpha however the popup closes.
        setBackgroundAlpha(0.5f);
        // A background drawable together with focusable lets a touch outside the popup or the back
        // key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    public static File getSaveFile(Context context) {
        // Every call returns the same fixed file in app-private storage, so a new picture
        // overwrites the previous one.
        File file = new File(context.getFilesDir(), "pic.jpg");
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code, including a cancelled pick, is ignored unless the result is
        // RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 20:
                // Contacts results need an intent with a URI. The text item is added only when
                // both returned fields are non-null, and they are joined by two spaces.
                if (data == null) return;
                String[] contact = getPhoneContacts(data.getData());
                if (contact[0] == null || contact[1] == null) return;
                templetView.addTextItem(contact[0] + "  " + contact[1]);
                break;
            case 30:
            case 41:
                String resultContent = data.getStringExtra("yuyin_result");
                String resultDealText = data.getStringExtra("yuyin_resultDealText");
                // The processed text falls back to the raw result. An empty raw result cancels the
                // whole step, even when processed text exists.
                if (TextUtils.isEmpty(resultDealText)) resultDealText = resultContent;
                if (resultContent == null || "".equals(resultContent)) return;
                showSelectItemDialog(resultContent, resultDealText);
                break;
            // Both forwordToMyFileActivity and forLieToMyFileActivity use request code 50, so
            // results from both screens land in this branch.
            case 50: {
                String path = data.getStringExtra("file_path");
                String name = data.getStringExtra("file_name");
                // The switch warning appears only when a different Excel file replaces one already
                // bound and some items are multi-selected. Cancelling leaves the old path and
                // drops the newly picked data.
                if (!TextUtils.isEmpty(currExcelPath) && !currExcelPath.equals(path) && templetView.getMultiView().size() != 0) {
                    WidgetUtil.showDialog(LMEditNewActivity.this, new SelectDialog.OnSelectClickListener() {
                        @Override
                        public void sureClickListener() {
                            currExcelPath = path;
                            currExcelFileName = name;
                            // Confirming unbinds every multi-selected item from the old sheet: its
                            // data and Excel title are cleared and its content is reset to the
                            // default text, before the new file is imported.
                            for (ItemView itemView : templetView.getMultiView()) {
                                itemView.setDatas("");
                                itemView.mItem.setExcelTitle("");
                                if (itemView instanceof TextItemView) {
                                    itemView.mItem.content = getApplicationContext().getString(R.string.defalt_textview_content);
                                } else if (itemView instanceof OneBarcodeItemView) {
                                    itemView.mItem.content = getApplicationContext().getString(R.string.defalt_onebarcode_content);
                                } else if (itemView instanceof TwoBarcodeItemView) {
                                    itemView.mItem.content = getApplicationContext().getString(R.string.defalt_onebarcode_content);
                                }
                            }
                            dealExcelInput(data);
                        }

                        @Override
                        public void cancelClickListener() {

                        }
                    }, getString(R.string.excel_chage_hint), getString(R.string.zh_ok), getString(R.string.cancel));
                } else {
                    currExcelPath = path;
                    currExcelFileName = name;
                    dealExcelInput(data);
                }
            }
            break;
            case 60:
                Templet temp = (Templet) data.getSerializableExtra("templet");
                mTemplet = convertToNewTemplet(temp, mTemplet);
                float width = mTemplet.getLabelWidth();
                float height = mTemplet.getLabelHeight();
                // Both sizes are cast to int, so fractions are cut off: a 40.9 x 30.5 label shows
                // "40/30mm".
                size_tv.setText((int) width + "/" + (int) height + "mm");
                templetView.updateItemView();
                break;
            case 70:
                String logo_local_path = data.getStringExtra("logo_local_path");
                String net_work_path = data.getStringExtra("network_path");
                // The logo is added only when both the local path and the network path are
                // present.
                if (logo_local_path != null && net_work_path != null) {
                    templetView.addLogoItemFromNetwork(logo_local_path, net_work_path, false);
                }
                break;
            case 10:
                String codedContent = data.getStringExtra("codedContent");
                showSelectItemDialog(codedContent, codedContent);
                break;
        }
    }

    private void upVideo(String tempPath, ItemView showVideoItem) {
        File uploadFile = new File(tempPath);
        List<File> files = new ArrayList<>();
        files.add(uploadFile);
        showMPdDialog();
        LMHttpHelper.uploadVideo(LMApplication.getSystemL(), files).subscribe(data -> {
                    // Only the first entry of the upload response is used, and its URL becomes the
                    // video item's content.
                    Log.e("liu", "uploadFiles " + (data.getData().getFileUploadResponseList().get(0)).getUrl());
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The item is updated and the preview loaded in a posted Runnable. A
                            // null item leaves the template untouched.
                            if (showVideoItem != null) {
                                showVideoItem.mItem.content = data.getData().getFileUploadResponseList().get(0).getUrl();
                                addVideoShowPicture(showVideoItem.mItem.content);
                                templetView.invalidate();
                            }
                        }
                    });
                },
                e -> {
                    Log.e("liu", ">>>>>>>" + e.getMessage());
                }, () -> {
                    dismissMPdDialog();
                });
    }

    private void addVideoShowPicture(String db) {
        if (imageView11 != null) {
            Uri uri = Uri.parse(db);
            RequestOptions options = new RequestOptions();
            // The memory cache is skipped, so each load reads the image again from the disk cache
            // or the network.
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter();
            Glide.with(this).setDefaultRequestOptions(options).load(uri).into(imageView11);
        }
    }


    /**
     * 字符串转list
     *
     * @param datas JSON 数组字符串
     * @return 解析后的列表，datas 为 null 时返回 null
     */
    public List<String> convetToListStr(String datas) {
        // A null input gives null rather than an empty list.
        if (datas != null) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            Gson gson = new Gson();
            List<String> stringList = gson.fromJson(datas, listType);
            return stringList;
        }
        return null;
    }

    /**
     * list转字符串
     *
     * @param datas 字符串列表
     * @return JSON 字符串，列表为 null 或为空时返回 null
     */
    public String convertToStr(List<String> datas) {
        // Both null and an empty list give null, not "[]".
        if (datas != null && datas.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(datas);
            return s;
        }
        return null;
    }

    /**
     * 处理excel筛选后的数据
     *
     * @param context JSON 数组字符串，首位为标题
     * @return [0] 标题 和 数据转化 List  成String 类型
     */
    public String[] dealExcelData(String context) {
        String[] obj = new String[]{"", "[]"};
        List<String> stringList = convetToListStr(context);
        if (stringList.size() > 0) {
            obj[0] = stringList.get(0);
            stringList.remove(0);//删除首位标题
        }
        String result = convertToStr(stringList);
        obj[1] = result;
        return obj;
    }
}
