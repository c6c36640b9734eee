package com.zaltalor.label.main.view.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.slider.Slider;
import com.zaltalor.label.R;
import com.zaltalor.label.main.view.activity.newedit.LMEasyPickerView;
import com.zaltalor.label.main.view.activity.newedit.LmDateTimeUtils;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.zaltalor.label.main.view.widget.AttributeSlider;
import com.zaltalor.label.main.view.widget.CommonViewData;
import com.zaltalor.label.main.view.widget.ImageCheckBox;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Calendar;
import kotlin.jvm.functions.Function1;

/**
 * The item editor keeps a single sub-panel container, mSub. While any picker or editor is open in
 * mSub, the main edit panel is hidden.
 */
@AndroidEntryPoint
public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener, OnDoubleClickListener,
        OnMultiViewChangedListener {
    private ItemView mCurrentView;

    private TempletView templetView;

    private LinearLayout mainlmEdit, mSub;

    private EditText inputEtText;

    private View inputLayoutView;

    EditText currEditText;

    private static final String[] dateFormats = {"yyyy年MM月dd日", "yyyy年MM月", "MM月dd日", "yyyy-MM-dd", "yyyy-MM",
            "MM-dd", "yyyy/MM/dd", "yyyy/MM", "无"};

    String[] twocodeTypes;

    TextView twoQRTextGS;

    private static final String[] timeFormats = {"HH:mm", "HH:mm:ss", "无"};

    TextView tvDate, tvDateFormat, tv_edit_time, tv_edit_time_ge_shi;

    ArrayList<String> hlist, mmlist, sslist, ylist, MMlist, ddlist;

    private void showTwoQRGeShi(int codeType) {

        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);
        // Setting a listener makes the panel clickable, so taps on its background are consumed
        // here and do not reach the views beneath it.
        rlView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view);
        ed.setDataList(twocodeTypes);
        Log.e("mira", "index=" + codeType);
        // codeType serves both as the stored code type and as the index into twocodeTypes.
        ed.setCurIndex(codeType);
        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final int index = ed.getCurIndex();
                // The picker index is stored as the code type, so the order of twocodeTypes must
                // match the code type values.
                mCurrentView.setCodeType(index);
                templetView.updateItemView();
                Log.e("mira", "onecodeTypes[i]=" + twocodeTypes[index]);
                twoQRTextGS.setText(twocodeTypes[index]);

                // Hiding mSub and showing mainlmEdit restores the main edit panel. Every ok
                // handler in this class ends with this swap.
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });

        TextView title = rlView.findViewById(R.id.tv_title);
        title.setText("二维码格式");

        // Only one sub-panel is shown at a time. The previous one is removed before this one is
        // added.
        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);

    }

    /**
     * 单列选择
     */
    private void showBottomSheetDialog(String title,String[] data,int codeType,Function1 function1) {

        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);

        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view);
        ed.setDataList(data);
        ed.setCurIndex(codeType);
        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final int index = ed.getCurIndex();
                function1.invoke(index);
                templetView.updateItemView();
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });

        TextView titleTv = rlView.findViewById(R.id.tv_title);
        titleTv.setText(title);

        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);

    }


    private void showDateGeShi() {

        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);
        rlView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view);
        ed.setDataList(dateFormats);
        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final int index = ed.getCurIndex();

                // An entry equal to R.string.time_date_no is stored as an empty format string. The
                // label still shows the entry text.
                mCurrentView.mItem.time.dateFormat = getString(R.string.time_date_no).equals(dateFormats[index]) ? "" : dateFormats[index];
                tvDateFormat.setText(dateFormats[index]);
                templetView.updateItemView();
                // The model is updated before the preview text is redrawn, so updateDateStr sees
                // the new format.
                updateDateStr(mCurrentView.mItem.time, tvDate);
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });

        TextView title = rlView.findViewById(R.id.tv_title);
        title.setText("日期格式");

        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);

    }

    /**
     * 时间格式
     */
    private void showTimeGeShi() {

        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null, false);
        rlView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view);
        ed.setDataList(timeFormats);
        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final int index = ed.getCurIndex();
                // Same rule as the date format: the entry equal to R.string.time_date_no is stored
                // as an empty timeFormat.
                mCurrentView.mItem.time.timeFormat = getString(R.string.time_date_no).equals(timeFormats[index]) ? "" : timeFormats[index];
                tv_edit_time_ge_shi.setText(timeFormats[index]);
                templetView.updateItemView();
                updateTimeStr(mCurrentView.mItem.time, tv_edit_time);
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });

        TextView title = rlView.findViewById(R.id.tv_title);
        title.setText("时间格式");

        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);

    }

    /**
     * 时间
     */
    private void showTimeHHmmss() {

        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_three_gun_lun_dialog, null, false);
        rlView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


            }
        });

        // The hour, minute and second lists are built once and reused on every later call. All
        // three are created together, so checking hlist alone is enough.
        if (hlist == null) {

            hlist = new ArrayList<>();
            mmlist = new ArrayList<>();
            sslist = new ArrayList<>();

            for (int i = 0; i < 24; i++) {

                if (i < 10) {

                    hlist.add("0" + i);
                } else {

                    hlist.add(i + "");
                }

            }

            for (int i = 0; i < 60; i++) {

                if (i < 10) {

                    mmlist.add("0" + i);
                    sslist.add("0" + i);
                } else {

                    mmlist.add(i + "");
                    sslist.add(i + "");
                }
            }
        }

        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view_01);
        ed.setDataList(hlist);

        LMEasyPickerView ed2 = rlView.findViewById(R.id.epv_view_02);
        ed2.setDataList(mmlist);

        LMEasyPickerView ed3 = rlView.findViewById(R.id.epv_view_03);
        ed3.setDataList(sslist);

        // Each list starts at "00", so a stored value is also its index. The hour is read through
        // getHour() while minute and second are read as fields.
        ed.setCurIndex(mCurrentView.mItem.time.getHour());
        ed2.setCurIndex(mCurrentView.mItem.time.minute);
        ed3.setCurIndex(mCurrentView.mItem.time.second);

        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
                // The zero-padded label is parsed back to its number. For example, "07" gives 7.
                int h1 = Integer.parseInt(hlist.get(ed.getCurIndex()));
                mCurrentView.mItem.time.hour = h1;
                int m1 = Integer.parseInt(mmlist.get(ed2.getCurIndex()));
                mCurrentView.mItem.time.minute = m1;
                int s1 = Integer.parseInt(sslist.get(ed3.getCurIndex()));
                mCurrentView.mItem.time.second = s1;
                templetView.updateItemView();
                updateTimeStr(mCurrentView.mItem.time, tv_edit_time);
            }
        });


        TextView title = rlView.findViewById(R.id.tv_title);
        title.setText("时间");

        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);
    }

    /**
     * 日期
     */
    private void showTimeYYYYMMDD() {
        mainlmEdit.setVisibility(View.GONE);
        View rlView = LayoutInflater.from(this).inflate(R.layout.lm_edit_yymmdd_gun_lun_dialog, null, false);
        rlView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


            }
        });


        if (ylist == null) {

            ylist = new ArrayList<>();
            MMlist = new ArrayList<>();
            ddlist = new ArrayList<>();


            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);

            // The list runs from 50 years before the current year to 99 years after it, 150
            // entries in all. It is built only once, so the range is fixed to the year of first
            // use.
            for (int i = year - 50; i < year + 100; i++) {

                ylist.add(i + "");
            }

            for (int i = 1; i <= 12; i++) {

                if (i < 10) {

                    MMlist.add("0" + i);
                } else {

                    MMlist.add(i + "");
                }
            }

            // On first build, the day count comes from today's year and month. The scroll
            // listeners below rebuild it when the year or month wheel stops.
            int curdd = LmDateTimeUtils.updateDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH));

            for (int i = 1; i <= curdd; i++) {

                if (i < 10) {

                    ddlist.add("0" + i);
                } else {

                    ddlist.add(i + "");
                }
            }
        }

        LMEasyPickerView ed = rlView.findViewById(R.id.epv_view_01);
        LMEasyPickerView ed2 = rlView.findViewById(R.id.epv_view_02);
        LMEasyPickerView ed3 = rlView.findViewById(R.id.epv_view_03);

        ed.setDataList(ylist);
        ed2.setDataList(MMlist);
        ed3.setDataList(ddlist);

        // The index is looked up by text because ylist does not start at zero. A year outside the
        // list gives indexOf -1.
        ed.setCurIndex(ylist.indexOf("" + mCurrentView.mItem.time.year));
        // The month is stored 0-based and MMlist starts at "01", so the stored month is the index
        // directly. The ok handler subtracts 1 from the picked label to match.
        ed2.setCurIndex(mCurrentView.mItem.time.month);
        // The day is stored 1-based and ddlist starts at "01", so the index is day - 1.
        ed3.setCurIndex(mCurrentView.mItem.time.day - 1);


        ed.setOnScrollChangedListener(new LMEasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i, CommonViewData commonViewData) {
            }

            @Override
            public void onScrollFinished(int i, CommonViewData commonViewData) {
                // Only the year comes from the scrolled index. The month is read from the other
                // wheel's current position.
                int y = Integer.parseInt(ylist.get(i));
                int mm = Integer.parseInt(MMlist.get(ed2.getCurIndex()));
                int dd = LmDateTimeUtils.updateDay(y, mm);
                // ddlist is the cached field that ed3 shows, so it is cleared and refilled in
                // place rather than replaced.
                ddlist.clear();
                for (int j = 1; j <= dd; j++) {

                    if (j < 10) {

                        ddlist.add("0" + j);
                    } else {

                        ddlist.add(j + "");
                    }
                }
                ed3.setDataList(ddlist);
            }
        });

        ed2.setOnScrollChangedListener(new LMEasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int i, CommonViewData commonViewData) {
            }

            @Override
            public void onScrollFinished(int i, CommonViewData commonViewData) {

                // Only the month comes from the scrolled index. The year is read from the year
                // wheel's current position.
                int y = Integer.parseInt(ylist.get(ed.getCurIndex()));
                int mm = Integer.parseInt(MMlist.get(i));
                int dd = LmDateTimeUtils.updateDay(y, mm);
                ddlist.clear();
                for (int j = 1; j <= dd; j++) {

                    if (j < 10) {

                        ddlist.add("0" + j);
                    } else {

                        ddlist.add(j + "");
                    }
                }
                ed3.setDataList(ddlist);

            }
        });


        rlView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                int y = Integer.parseInt(ylist.get(ed.getCurIndex()));
                int mm = Integer.parseInt(MMlist.get(ed2.getCurIndex())) - 1;
                int dd = Integer.parseInt(ddlist.get(ed3.getCurIndex()));

                mCurrentView.mItem.time.year = y;
                mCurrentView.mItem.time.month = mm;
                mCurrentView.mItem.time.day = dd;
                templetView.updateItemView();
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
                updateDateStr(mCurrentView.mItem.time, tvDate);
            }
        });

        TextView title = rlView.findViewById(R.id.tv_title);
        title.setText("日期");

        mSub.removeAllViews();
        mSub.addView(rlView);
        mSub.setVisibility(View.VISIBLE);
    }

    View tableGeShiView;

    ImageCheckBox ivCellSelect;

    AttributeSlider tableAttributeSlider;

    int currTableL;

    int currTableR;

    private View getTableGeShiView() {
        if (tableGeShiView == null) {
            tableGeShiView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_table_biao_ge, null, false);
            ivCellSelect = tableGeShiView.findViewById(R.id.cb_cell_select);
            // These listeners are attached only once, when the panel is inflated. Because they
            // read mCurrentView at event time, they always act on the current selection.
            ivCellSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // A checked box means multi-cell selection, so single is stored as the
                    // inverse. The existing selection is reset after the mode changes.
                    mCurrentView.mItem.table.single = !b;
                    ((TableItemView) mCurrentView).resetSelectState();
                    templetView.updateItemView();
                }
            });
            tableGeShiView.findViewById(R.id.iv_table_add_row).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (isTable()) {
                        ((TableItemView) mCurrentView).addRow(++currTableR);
                        templetView.updateItemView();
                    }
                }
            });
            tableGeShiView.findViewById(R.id.iv_table_add_column).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (isTable()) {
                        ((TableItemView) mCurrentView).addCloum(++currTableL);
                        templetView.updateItemView();
                    }
                }
            });

            tableGeShiView.findViewById(R.id.iv_table_sub_row).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (isTable()) {
                        ((TableItemView) mCurrentView).addRow(--currTableR);
                        templetView.updateItemView();
                    }
                }
            });
            tableGeShiView.findViewById(R.id.iv_table_sub_column).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (isTable()) {
                        ((TableItemView) mCurrentView).addCloum(--currTableL);
                        templetView.updateItemView();
                    }
                }
            });
            tableGeShiView.findViewById(R.id.iv_table_split).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isTable()) {
                        ((TableItemView) mCurrentView).split();
                        templetView.updateItemView();
                    }
                }
            });
            tableGeShiView.findViewById(R.id.iv_table_merge).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isTable()) {
                        ((TableItemView) mCurrentView).merge();
                        templetView.updateItemView();
                    }
                }
            });

            tableAttributeSlider = tableGeShiView.findViewById(R.id.attribute_line_stroke);
            tableAttributeSlider.addSliderChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> {
                if (isTable()) {
                    TableItemView tableItemView = (TableItemView) mCurrentView;
                    // Converts mm to px and rounds to whole px, so the stored width can differ
                    // from the slider value. With the same 10 px/mm scale, 0.35 mm becomes 3.5 px,
                    // which rounds to 4 px and later reads back as 0.4 mm.
                    float strokeWidth = Math.round(mmTopx(value));
                    // Multiplying by 10 and dividing by 10f leaves the rounded px value unchanged.
                    tableItemView.mItem.table.strokeWidth = strokeWidth * 10 / 10f;
                    tableAttributeSlider.getTvValue().setText(String.valueOf(Math.round(value * 10) / 10f));
                    templetView.updateItemView();
                }
            });

        }
        // The cached panel is reused for every table, so the row and column counters are reseeded
        // from the current item each time. Otherwise add and remove would continue from a previous
        // table's counts.
        if (isTable()) {
            TableItemView tableItemView = (TableItemView) mCurrentView;
            currTableR = tableItemView.mItem.table.row;
            currTableL = tableItemView.mItem.table.cloum;
            // The model stores stroke width in px, but the slider works in mm rounded to one
            // decimal. For example, with a 40 mm label at 400 px, 4 px reads back as 4 / 400 * 40
            // = 0.4 mm.
            float lineWith = Math.round(pxTomm(tableItemView.mItem.table.strokeWidth) * 10) / 10f;
            if (tableAttributeSlider != null) {
                tableAttributeSlider.setSliderValue(lineWith);
            }
        }
        return tableGeShiView;
    }

    /**
     * Converts millimetres on the label to pixels in the template frame, scaling by the frame
     * width over the label width.
     */
    public float mmTopx(float mm) {
        float labelWidth = templetView.mTemplet.labelWidth;

        // Sf is px per mm of label width. mmTopx and pxTomm are inverses under this scale.
        float Sf = templetView.mFrameWidth / labelWidth;
        return mm * Sf;
    }

    public float pxTomm(int px) {
        float labelWidth = templetView.mTemplet.labelWidth;

        return px / templetView.mFrameWidth * labelWidth;
    }

    public float pxTomm(float px) {
        float labelWidth = templetView.mTemplet.labelWidth;

        return px / templetView.mFrameWidth * labelWidth;
    }

    public void showTextEditView() {
        mainlmEdit.setVisibility(View.GONE);
        currEditText = inputEtText;
        // inputLayoutView is reused, and a View can have only one parent. It must be detached by
        // removeAllViews before addView, or addView throws IllegalStateException.
        mSub.removeAllViews();
        mSub.addView(inputLayoutView);
        mSub.setVisibility(View.VISIBLE);

        if (isCanInputText()) {
            if (!TextUtils.isEmpty(mCurrentView.mItem.content)) {
                // The default placeholder text opens as an empty field, so the user does not have
                // to delete it.
                if (getString(R.string.defalt_textview_content).equals(mCurrentView.mItem.content)) {
                    inputEtText.setText("");
                } else {
                    // Content stores line breaks as "--"; they are turned into newlines for
                    // editing.
                    inputEtText.setText(mCurrentView.mItem.content.replace("--", "\n"));
                }
            }
        }
        showInputMethod(inputEtText);
    }

}
