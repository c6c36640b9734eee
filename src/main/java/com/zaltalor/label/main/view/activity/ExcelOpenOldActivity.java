/*
 * Shows the rows read from a spreadsheet file as a list and lets the user pick one row's text to
 * hand back to the launching screen, together with a kind (text, one- or two-dimensional) and a
 * symbology number. initView takes the file path and flags from the launching intent. initData
 * binds the adapter, reads the file on a background thread and posts the rows to the main thread.
 * Tapping a row opens a bottom popup whose handlers all write the shared fields type and codeType.
 * Its OK button reads them and either returns them with setResult and finishes, or only closes the
 * popup when the screen was not opened for editing.
 */
package com.zaltalor.label.main.view.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.ExcelUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.ExcelBean;
import com.zaltalor.label.main.view.adapter.ExcelOpenAdapter;

import io.realm.Realm;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ExcelOpenOldActivity extends SuperActivity implements View.OnClickListener, ExcelOpenAdapter.OnItemClickListener, ExcelOpenAdapter.OnItemLockListener {

    private LinearLayout mBack;
    private TextView mTitle;
    private RecyclerView mRV;
    /**
     * Null until the reader thread assigns it. The adapter is created with this null value and
     * gets its rows only through clear and addAll. onItemLock indexes into this list by adapter
     * position.
     */
    private List<ExcelBean> excelBeans;
    private String filePath = null;
    /**
     * Created with the activity on the main thread, so runnables posted from the reader thread run
     * there and may touch the adapter.
     */
    private Handler mHandler = new Handler();
    private ExcelOpenAdapter mAdapter;
    private Realm mRealm;
    /**
     * Overwritten in initView, where getBooleanExtra falls back to false, so true survives only if
     * reading the extras throws. When false, the popup's OK button only closes the popup.
     */
    private boolean fromEdit = true;
    /**
     * Set to -1 when the extra is missing. The popup reacts to 0, 1, 4 and 100: in the row-content
     * click handler and in the OK fallback for an unchosen kind.
     */
    private int itemViewType;

    /**
     * Values sent back as the "type" extra: 0 for text, 1 for one-dimensional, 2 for
     * two-dimensional.
     */
    public static int TYPE_TEXT = 0;
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    /**
     * Shared by all popup handlers: type holds a TYPE_ value and codeType a symbology number
     * (barcode 0, code39 1, code93 2, code128 3, ean8 4, ean13 5). Both are -1 while nothing is
     * chosen.
     */
    int type = -1;
    int codeType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opened before the base onCreate and closed in onDestroy only after the base class has
        // run.
        mRealm = Realm.getDefaultInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRealm.close();
    }

    //初始化界面
    @Override
    protected void initView() {
        try {
            // All three extras have defaults: false, null and -1. Any exception while reading them
            // is swallowed, and the fields keep their initial values.
            fromEdit = getIntent().getBooleanExtra("from_edit",false);
            filePath = getIntent().getStringExtra("file_path");
            itemViewType = getIntent().getIntExtra("itemView_type",-1);
        } catch (Exception e) {

        }

        // Without a file_path extra, the path is taken from the path part of the intent's data
        // URI.
        if (filePath == null) {
            filePath = getIntent().getData().getPath();
        }
        // finish() only asks for the activity to close; the method still goes on to set the
        // layout.
        if (filePath == null) {
            finish();
        }
        setContentView(R.layout.activity_excelopen_old);
    }

    @Override
    protected void initData() {
        mBack = (LinearLayout) findViewById(R.id.excelopen_back_ll);
        mTitle = (TextView) findViewById(R.id.excelopen_title);
        mRV = (RecyclerView) findViewById(R.id.excelopen_rv);

        // Views and the adapter are bound before the reader thread starts, so the rows it posts
        // later have a list to land in.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mAdapter = new ExcelOpenAdapter(this, excelBeans, R.layout.lm_adapter_excel_lie_selete_item);
        mAdapter.setOnItemClickListener(this);
        mAdapter.OnItemLockListener(this);
        mRV.setLayoutManager(manager);
        mRV.setAdapter(mAdapter);
        //create 子线程去读取excel，读到后页面更新数据
        new Thread() {
            @Override
            public void run() {
                // Runs off the main thread because the whole file is parsed here. A null or empty
                // result posts nothing, so the list stays empty and no message is shown.
                excelBeans = ExcelUtil.readExcelFile(filePath);
                if (excelBeans != null && excelBeans.size() > 0) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // clear followed by addAll replaces any earlier rows instead of
                            // appending to them.
                            mAdapter.clear();
                            mAdapter.addAll(excelBeans);
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * The title is everything after the last '/', e.g. "/data/list.xls" gives "list.xls". A path
     * with no slash is kept whole, because lastIndexOf returns -1 and substring starts at 0.
     */
    @Override
    protected void initEvent() {
        mBack.setOnClickListener(this);
        //获取文件名
        mTitle.setText(filePath.substring(filePath.lastIndexOf("/") + 1));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.excelopen_back_ll:
                finish();
                break;
        }
    }

    //将excel里的内容赋值到对应的infos下的对应的去
    public void openPop(ExcelBean position) {
        // Each call inflates a new popup with fresh listeners, and all of them share the activity
        // fields type and codeType.
        View view = LayoutInflater.from(this).inflate(R.layout.open_excel_pop, null);
        View rootView = findViewById(R.id.excel_open_root_view);
        final PopupWindow popupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        TextView lieming = view.findViewById(R.id.zh_lieming);
        TextView toFS = view.findViewById(R.id.zh_to_fangshi);
        TextView mFS = view.findViewById(R.id.zh_fangshi);
        TextView toT = view.findViewById(R.id.zh_to_type);
        TextView mT = view.findViewById(R.id.zh_type);

        // Three panels are switched by visibility alone. LMP holds the row content. FSP is opened
        // from the content or the mFS label. TP is opened by the one button, or straight from the
        // content when itemViewType is 1.
        LinearLayout FSP = view.findViewById(R.id.zh_fangshi_parent);
        ScrollView TP = view.findViewById(R.id.zh_type_parent);
        LinearLayout LMP = view.findViewById(R.id.zh_leming_parent);
        TextView lemingContent = view.findViewById(R.id.zh_leming_content);
        lemingContent.setText(position.getContent());
        lemingContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemViewType 1 skips straight to the symbology panel, and 100 opens the mode
                // panel. Any other value leaves the popup as it is.
                if (itemViewType == 1) {
                    toFS.setVisibility(View.GONE);
                    FSP.setVisibility(View.GONE);
                    mFS.setVisibility(View.GONE);
                    LMP.setVisibility(View.GONE);
                    toT.setVisibility(View.VISIBLE);
                    TP.setVisibility(View.VISIBLE);
                    mT.setVisibility(View.VISIBLE);
                } else if (itemViewType == 100) {
                    toFS.setVisibility(View.VISIBLE);
                    FSP.setVisibility(View.VISIBLE);
                    mFS.setVisibility(View.VISIBLE);
                    LMP.setVisibility(View.GONE);
                }
            }
        });
        mFS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back from the symbology panel to the mode panel and forgets the symbology,
                // but keeps type.
                toT.setVisibility(View.GONE);
                TP.setVisibility(View.GONE);
                mT.setVisibility(View.GONE);
                FSP.setVisibility(View.VISIBLE);
                codeType = -1;
            }
        });
        lieming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the first panel, hiding everything else and clearing both choices.
                toT.setVisibility(View.GONE);
                TP.setVisibility(View.GONE);
                mT.setVisibility(View.GONE);
                toFS.setVisibility(View.GONE);
                FSP.setVisibility(View.GONE);
                mFS.setVisibility(View.GONE);
                LMP.setVisibility(View.VISIBLE);
                codeType = -1;
                type = -1;
            }
        });
        TextView text = view.findViewById(R.id.zh_text);
        TextView one = view.findViewById(R.id.zh_onecode);
        TextView two = view.findViewById(R.id.zh_twocode);
        // Reset on every open so that choices made in an earlier popup do not carry over.
        type = -1;
        codeType = -1;
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three kind buttons act as a single choice: the tapped one is highlighted and
                // the other two are cleared.
                text.setBackgroundResource(R.drawable.common_btn_bg);
                one.setBackground(null);
                two.setBackground(null);
                type = TYPE_TEXT;
            }
        });
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one.setBackgroundResource(R.drawable.common_btn_bg);
                text.setBackground(null);
                two.setBackground(null);

                // Choosing one-dimensional also moves on to the symbology panel.
                FSP.setVisibility(View.GONE);
                LMP.setVisibility(View.GONE);
                toT.setVisibility(View.VISIBLE);
                TP.setVisibility(View.VISIBLE);
                mT.setVisibility(View.VISIBLE);
                type = TYPE_ONE;
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                two.setBackgroundResource(R.drawable.common_btn_bg);
                one.setBackground(null);
                text.setBackground(null);
                type = TYPE_TWO;
            }
        });
        TextView barcode = view.findViewById(R.id.excel_barcode);
        TextView code39 = view.findViewById(R.id.excel_code39);
        TextView code128 = view.findViewById(R.id.excel_code128);
        TextView code93 = view.findViewById(R.id.excel_code93);
        TextView ean13 = view.findViewById(R.id.excel_ean13);
        TextView ean8 = view.findViewById(R.id.excel_ean8);
        barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The six symbology buttons form a single choice as well. Their numbers do not
                // follow view order: code93 gives 2, code128 3, ean8 4 and ean13 5.
                barcode.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 0;
            }
        });
        code39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                code39.setBackgroundResource(R.drawable.common_btn_bg);
                barcode.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 1;
            }
        });
        code128.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                code128.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                barcode.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 3;
            }
        });
        code93.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                code93.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                barcode.setBackground(null);
                ean13.setBackground(null);
                ean8.setBackground(null);
                codeType = 2;
            }
        });
        ean13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ean13.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                barcode.setBackground(null);
                ean8.setBackground(null);
                codeType = 5;
            }
        });
        ean8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ean8.setBackgroundResource(R.drawable.common_btn_bg);
                code39.setBackground(null);
                code128.setBackground(null);
                code93.setBackground(null);
                ean13.setBackground(null);
                barcode.setBackground(null);
                codeType = 4;
            }
        });
        TextView ok = (TextView) view.findViewById(R.id.zh_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without fromEdit nothing is returned; the button only closes the popup and the
                // activity stays open.
                if (fromEdit) {
                    String content = position.getContent();
                    if (type == TYPE_ONE) {
                        try {
                            // One-dimensional content is parsed as a number and truncated to a
                            // whole number, e.g. "123.0" gives "123" and "12.9" gives "12". Text that is
                            // not a number shows a toast, clears the highlights and keeps the
                            // popup open.
                            content = new BigDecimal(position.getContent().trim()).setScale(0, RoundingMode.DOWN).toPlainString();
                        } catch (Exception e) {
                            WidgetUtil.showToast(R.string.zh_error_format, ExcelOpenOldActivity.this);

                            // Only the highlights are cleared. type stays TYPE_ONE until another
                            // kind is tapped.
                            one.setBackground(null);
                            text.setBackground(null);
                            two.setBackground(null);

                            return;
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("text_content",content);
                    // With no kind chosen, the kind follows itemViewType: 0 or 4 give TYPE_TEXT, 1
                    // gives TYPE_ONE, and anything else, including -1 and 100, gives TYPE_TWO.
                    // This fallback runs after the numeric check, so a fallback TYPE_ONE sends the
                    // content unchanged, e.g. "12.9" stays "12.9".
                    if (type == -1) {
                        if (itemViewType == 0 || itemViewType == 4) {
                            type = TYPE_TEXT;
                        } else {
                            if (itemViewType == 1) {
                                type = TYPE_ONE;
                            } else {
                                type = TYPE_TWO;
                            }
                        }
                    }
                    // As a result, onecode_type is never -1, even for text and two-dimensional
                    // results.
                    if (codeType == -1) {
                        // code128
                        codeType = 3;
                    }
                    intent.putExtra("type",type);
                    intent.putExtra("onecode_type",codeType);
                    // The result is set before finish so the caller receives it. Dismissing the
                    // popup also restores the window alpha through the dismiss listener.
                    setResult(Activity.RESULT_OK,intent);
                    popupWindow.dismiss();
                    finish();
                } else {
                    popupWindow.dismiss();
                }
            }
        });
        // However the popup closes, through OK or by dismissal, the dimming is undone here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // Dims the whole activity window to half opacity while the popup is showing.
        setBackgroundAlpha(0.5f);
        // With a background drawable and focus, the popup takes the back key and outside touches,
        // and either one closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // Anchored at the bottom left of the root view with no offset; the popup spans the full
        // width and is as tall as its content.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 1f is fully opaque and 0.5f is half
        // transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }
    @Override
    public void onItemLock(ExcelBean item, int position) {
        // Reads the lock flag from the tapped item, writes the flipped value to the row at the
        // given position, and then redraws every row.
        boolean isLock = item.isLock();
        excelBeans.get(position).setLock(!isLock);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(ExcelBean item) {
        // A row tap only opens the popup for that row.
        openPop(item);
    }
}
