package com.zaltalor.label.main.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.main.view.activity.newedit.LMEasyPickerView;
import com.zaltalor.label.main.view.activity.newedit.LMKeyboardChangeListener;
import com.zaltalor.label.main.view.activity.newedit.LMQrBandVideoDiaLog;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.zaltalor.label.main.view.widget.AttributeSlider;
import com.zaltalor.label.main.view.widget.ImageRadioButton;
import com.lanmelor.templet.SerialItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;

/**
 * This is the label editor screen. It keeps one current item and swaps item-specific panels in and
 * out of mainlmEdit and mSub. Each panel is inflated lazily and reused afterwards.
 */
public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener, OnDoubleClickListener, OnMultiViewChangedListener {
    private ItemView mCurrentView;

    private LinearLayout mainlmEdit;
    private LinearLayout llEditEdit;
    private LinearLayout mSub;
    private LinearLayoutCompat llItemMenu;
    private TempletView templetView;

    private LMKeyboardChangeListener softKeyboardStateHelper;

    String[] onecodeTypes;
    private CheckBox cbLock;

    EditText currEditText;
    private EditText inputEtText;

    TextView tvDate;
    TextView tvDateFormat;
    TextView tv_edit_time;
    TextView tv_edit_time_ge_shi;

    AttributeSlider lineAttributeSlider;
    AttributeSlider shapeAttributeSlider;

    TextView tv_qian_zhui;
    TextView tv_hou_zhui;
    TextView tv_qi_shi_zhi;
    TextView tv_di_zeng_zhi;

    /**
     * This tracks whether the soft keyboard is showing. It is used to avoid showing the main panel
     * under the keyboard.
     */
    private boolean rKeyIsShow = false;
    View videoView;

    /**
     * This field selects which table sub-panel is refreshed when a table is tapped again. It
     * starts at 1.
     */
    private int tableShowTabIndex = 1;


    /**
     * The view is inflated and its listeners are bound once. The visibility of the video rows is
     * refreshed from the current item on every call.
     */
    private View getVideoView() {
        if (videoView == null) {
            videoView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_vidoe, null, false);

            videoView.findViewById(R.id.add_video_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null token means no login, so the dialog is shown instead of opening the
                    // camera.
                    if(CacheDataHelper.getInstance().getToken()==null){
                        showDontLoginDialog();
                    }else {
                        // Multi-view items show a confirmation dialog first. Both paths end in the
                        // same showCameraVideo call.
                        if (mCurrentView.isMultiView()) {
                            LMQrBandVideoDiaLog lmQrBandVideoDiaLog = new LMQrBandVideoDiaLog(LMEditNewActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showCameraVideo(909);
                                }
                            });
                            lmQrBandVideoDiaLog.show();
                        } else {
                            showCameraVideo(909);
                        }
                    }
                }
            });
            videoView.findViewById(R.id.delete_video_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isTwoQrCode()){
                        show_video_ll.setVisibility(View.GONE);
                        add_video_ll.setVisibility(View.VISIBLE);
                        // Removing the video resets the content to the default barcode text rather
                        // than clearing it. This only happens when the current item is a
                        // two-dimensional code.
                        mCurrentView.mItem.content = getString(R.string.defalt_onebarcode_content);
                        templetView.invalidate();
                    }
                }
            });
            videoView.findViewById(R.id.void_help_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(LMEditNewActivity.this, LMHelpCenterActivity.class));
                }
            });
            imageView11 = videoView.findViewById(R.id.video_show_image);
            show_video_ll = videoView.findViewById(R.id.show_video_ll);
            add_video_ll = videoView.findViewById(R.id.add_video_ll);
        }
        if(isTwoQrCode()){
            String twoContent = mCurrentView.mItem.content;
            // The content counts as a bound video only if it is non-empty, starts with "http" and
            // ends with "mp4". Anything else shows the add-video state.
            if(!TextUtils.isEmpty(twoContent)&&twoContent.startsWith("http")&&twoContent.endsWith("mp4")){
                show_video_ll.setVisibility(View.VISIBLE);
                add_video_ll.setVisibility(View.GONE);
                addVideoShowPicture(twoContent);
            }else {
                show_video_ll.setVisibility(View.GONE);
                add_video_ll.setVisibility(View.VISIBLE);
            }
        }
        return videoView;
    }

    View timeDateView;

    private View getTimeDateView() {
        if (timeDateView == null) {
            timeDateView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_time_date, null, false);
            // One listener serves both rows and dispatches on the clicked view id.
            View.OnClickListener listener = view -> {
                switch (view.getId()) {
                    case R.id.ll_date_content:
                        showTimeYYYYMMDD();
                        break;
                    case R.id.tv_date_format:
                        showDateGeShi();
                        break;
                }
            };
            timeDateView.findViewById(R.id.ll_date_content).setOnClickListener(listener);

            timeDateView.findViewById(R.id.tv_date_format).setOnClickListener(listener);
            tvDateFormat = timeDateView.findViewById(R.id.tv_date_format);
            tvDate = timeDateView.findViewById(R.id.tv_date_content);
            // The format label is set only when the view is first inflated. Later calls return the
            // existing view without updating it.
            if (isTime()) {
                tvDateFormat.setText(mCurrentView.mItem.time.dateFormat);
            }
        }
        return timeDateView;
    }

    View timeGNTimeView;
    private View getTimeGNTimeView() {
        if (timeGNTimeView == null) {
            timeGNTimeView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_time_time, null, false);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_edit_time:
                            showTimeHHmmss();
                            break;
                        case R.id.ll_edit_time_ge_shi:
                            showTimeGeShi();
                            break;
                    }
                }
            };
            timeGNTimeView.findViewById(R.id.ll_edit_time).setOnClickListener(listener);
            timeGNTimeView.findViewById(R.id.ll_edit_time_ge_shi).setOnClickListener(listener);
            tv_edit_time_ge_shi = timeGNTimeView.findViewById(R.id.tv_edit_time_ge_shi);
            tv_edit_time = timeGNTimeView.findViewById(R.id.tv_edit_time);

        }
        // Unlike the date view, the time view refreshes its format and time text on every call.
        if (isTime()) {
            // An empty time format shows a placeholder instead of an empty label.
            if (TextUtils.isEmpty(mCurrentView.mItem.time.timeFormat)) {
                tv_edit_time_ge_shi.setText("无");
            } else {
                tv_edit_time_ge_shi.setText(mCurrentView.mItem.time.timeFormat);
            }
            updateTimeStr(mCurrentView.mItem.time, tv_edit_time);
        }
        return timeGNTimeView;
    }

    View lineShuXingView;

    private View getLineShuXingView() {
        if (lineShuXingView == null) {
            lineShuXingView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_line_shu_xing, null, false);
            RadioGroup radioGroup = lineShuXingView.findViewById(R.id.rg_line_type);
            // Only the two line-type buttons change the value. Other ids leave it as it was but
            // still trigger a redraw.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // line type: 0 solid, 1 dashed
                switch (checkedId) {
                    case R.id.rb_dash:
                        mCurrentView.mItem.shape.lineType = 1;
                        break;
                    case R.id.rb_solid:
                        mCurrentView.mItem.shape.lineType = 0;
                        break;
                }
                templetView.invalidate();
            });
            lineAttributeSlider = lineShuXingView.findViewById(R.id.attribute_slider);
            lineAttributeSlider.addSliderChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {

                    // The slider works in millimetres while the item stores an integer pixel
                    // width, so the value is converted and rounded. The label shows one decimal
                    // place, e.g. 1.26 becomes round(12.6) = 13, shown as 1.3.
                    float f = mmTopx(value);
                    mCurrentView.mItem.shape.lineWidth = Math.round(f);
                    TextView tvValue = lineAttributeSlider.getTvValue();
                    tvValue.setText(String.valueOf(Math.round(value * 10) / 10f));
                    templetView.updateItemView();

                }
            });
        }
        if (isLine()) {
            // The stored pixel width is converted back to millimetres and rounded to one decimal
            // place in the same way as the label, so the slider and the label agree.
            float lineValue = Math.round(pxTomm(mCurrentView.mItem.shape.lineWidth) * 10) / 10f;
            lineAttributeSlider.setSliderValue(lineValue);
            if (mCurrentView.mItem.shape.lineType == 0) {
                ImageRadioButton rb_solid = lineShuXingView.findViewById(R.id.rb_solid);
                rb_solid.setChecked(true);
            } else {
                ImageRadioButton rb_solid = lineShuXingView.findViewById(R.id.rb_dash);
                rb_solid.setChecked(true);
            }
        }
        return lineShuXingView;
    }

    View pictureView;
    SwitchMaterial switchStretch;
    AttributeSlider pictureAttributeSlider;

    private View getPictureView() {
        if (pictureView == null) {
            pictureView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_tu_p_shu_xing, null, false);
            switchStretch = pictureView.findViewById(R.id.switch_stretch);
            switchStretch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The switch is the inverse of isDengBiLasheng: checked stores false and
                    // unchecked stores true.
                    mCurrentView.setDengBiLasheng(!isChecked);
                }

            });
            pictureAttributeSlider = pictureView.findViewById(R.id.attribute_slider);
            pictureAttributeSlider.addSliderChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                    TextView tvValue = pictureAttributeSlider.getTvValue();
                    // The value is truncated, not rounded, so 127.9 is stored as 127.
                    int speed = (int) value;
                    tvValue.setText("" + speed);
                    mCurrentView.mItem.logo.binaryValue = speed;
                    templetView.invalidate();
                }
            });
        }
        // This applies the same inversion when reading back, so the switch reflects the current
        // item on every call.
        switchStretch.setChecked(!mCurrentView.isDengBiLasheng);
        pictureAttributeSlider.setSliderValue(mCurrentView.mItem.logo.binaryValue);
        return pictureView;
    }

    View xingZhuangShuXingView;

    private View getXingZhuangShuXingView() {
        if (xingZhuangShuXingView == null) {
            xingZhuangShuXingView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_xing_zhuang_shu_xing, null, false);
            RadioGroup radioGroup = xingZhuangShuXingView.findViewById(R.id.rg_shape);
            // shape: 0 rectangle, 1 rounded rectangle, 2 circle, 3 oval
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_circle:
                        mCurrentView.mItem.shape.shape = 2;
                        break;
                    case R.id.rb_oval:
                        mCurrentView.mItem.shape.shape = 3;
                        break;
                    case R.id.rb_rectangle:
                        mCurrentView.mItem.shape.shape = 0;
                        break;
                    case R.id.rb_round_rectangle:
                        mCurrentView.mItem.shape.shape = 1;
                        break;
                }
                templetView.updateItemView();
            });
            RadioGroup dash_radioGroup = xingZhuangShuXingView.findViewById(R.id.rb_dash_solid);
            dash_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    switch (checkedId) {
                        case R.id.cb_solid:
                            mCurrentView.mItem.shape.lineType = 0;
                            break;
                        case R.id.cb_dash:
                            mCurrentView.mItem.shape.lineType = 1;
                            break;
                    }
                    templetView.updateItemView();
                }
            });
            shapeAttributeSlider = xingZhuangShuXingView.findViewById(R.id.attribute_line_stroke);
            shapeAttributeSlider.addSliderChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {

                    // This is the same millimetre to pixel rounding as the line slider. Both
                    // sliders write the same shape.lineWidth field.
                    float f = mmTopx(value);
                    mCurrentView.mItem.shape.lineWidth = Math.round(f);
                    TextView tvValue = shapeAttributeSlider.getTvValue();
                    tvValue.setText(String.valueOf(Math.round(value * 10) / 10f));
                    templetView.updateItemView();

                }
            });
        }
        if (isXingZhuang()) {
            // Shape values outside 0–3 leave the radio group selection as it was.
            switch (mCurrentView.mItem.shape.shape) {
                case 0:
                    ImageRadioButton rb_rectangle = xingZhuangShuXingView.findViewById(R.id.rb_rectangle);
                    rb_rectangle.setChecked(true);
                    break;
                case 1:
                    ImageRadioButton rb_round_rectangle = xingZhuangShuXingView.findViewById(R.id.rb_round_rectangle);
                    rb_round_rectangle.setChecked(true);
                    break;
                case 2:
                    ImageRadioButton rb_circle = xingZhuangShuXingView.findViewById(R.id.rb_circle);
                    rb_circle.setChecked(true);
                    break;
                case 3:
                    ImageRadioButton rb_oval = xingZhuangShuXingView.findViewById(R.id.rb_oval);
                    rb_oval.setChecked(true);
                    break;
            }
            // The stroke width shown is rounded to one decimal of a millimetre, matching what the
            // listener writes.
            float lineValue = Math.round(pxTomm(mCurrentView.mItem.shape.lineWidth) * 10) / 10f;
            shapeAttributeSlider.setSliderValue(lineValue);

        }
        return xingZhuangShuXingView;
    }

    View liuShuiHaoShuZhiView;

    private View getLiuShuiHaoShuZhiView() {
        if (liuShuiHaoShuZhiView == null) {
            liuShuiHaoShuZhiView = LayoutInflater.from(LMEditNewActivity.this).inflate(R.layout.lm_edit_gn_liu_shui_hao_shu_zhi, null, false);
            tv_qian_zhui = liuShuiHaoShuZhiView.findViewById(R.id.tv_qian_zhui);
            tv_qian_zhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLiuShuiHaoTextEditView(1);
                }
            });

            tv_hou_zhui = liuShuiHaoShuZhiView.findViewById(R.id.tv_hou_zhui);
            tv_hou_zhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLiuShuiHaoTextEditView(2);
                }
            });

            tv_qi_shi_zhi = liuShuiHaoShuZhiView.findViewById(R.id.tv_qi_shi_zhi);
            tv_qi_shi_zhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLiuShuiHaoTextEditView(3);
                }
            });

            tv_di_zeng_zhi = liuShuiHaoShuZhiView.findViewById(R.id.tv_di_zeng_zhi);
            tv_di_zeng_zhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLiuShuiHaoTextEditView(4);
                }
            });
        }
        // Null prefix and suffix are shown as empty, and a null start value is shown as "0".
        if (mCurrentView instanceof  SerialItemView) {
            if (mCurrentView.mItem.serial.prefix != null) {
                tv_qian_zhui.setText(mCurrentView.mItem.serial.prefix + "");
            }else {
                tv_qian_zhui.setText("");
            }
            if (mCurrentView.mItem.serial.profix != null) {
                tv_hou_zhui.setText(mCurrentView.mItem.serial.profix + "");
            }else {
                tv_hou_zhui.setText("");
            }
            if (mCurrentView.mItem.serial.start != null) {
                tv_qi_shi_zhi.setText( mCurrentView.mItem.serial.start + "");
            }else {
                tv_qi_shi_zhi.setText( "0");
            }
            tv_di_zeng_zhi.setText(mCurrentView.mItem.serial.increase + "");
        }
        return liuShuiHaoShuZhiView;
    }

    private void showSelectItemLayout(ItemView view) {
        // Multi-selection is handled before the null check, so it switches to the multi-select
        // panel even when view is null.
        if (!templetView.isSingleSelection()) {
            initDuoXuanView();
            return;
        }
        if(view==null){
            return;
        }
        // If the same item is tapped again while the edit panel is open, only the table sub-panels
        // are refreshed. Tab 3 is refreshed, or tab 5, or the table text editor is reopened if the
        // keyboard is up. Nothing else is rebuilt.
        if (mCurrentView == view && llEditEdit.getVisibility()==View.VISIBLE)  {

            if (isTable() && tableShowTabIndex == 3) {
                initTextStyeValue();
            } else if (isTable() && tableShowTabIndex == 5) {
                initTableZiJuUI();
            } else if (isTable() && currEditText == inputEtText) {
                if (rKeyIsShow) {
                    showTableTextEditView();
                }
            }

            return;
        }
        mSub.setVisibility(View.GONE);
        // The main panel is restored only while the keyboard is hidden, so it does not appear
        // above the keyboard.
        if (mainlmEdit.getVisibility() == View.GONE && !rKeyIsShow) {

            mainlmEdit.setVisibility(View.VISIBLE);
            Log.d("Dev-Test","showSelectItemLayout isShow:true");
        }
        if (currEditText != null) {
            hideInput(currEditText);
        } else {
            hideInput();
        }
        if (!templetView.isSingleSelection()) {
            return;
        }
        // mCurrentView must be set before the init calls, because they read the newly selected
        // item.
        mCurrentView = view;
        // item types: 0 text, 1 barcode, 2 QR code, 4 table, 5 shape, 6 line, 7/11 picture, 8 time, 9 serial number
        if(view.mItem.type == 0){
            initEditTextUi();
        }else if(view.mItem.type == 1){
            initOneQRCode();
        }else if(view.mItem.type == 2){
            initTweQRCode();
        }else if(view.mItem.type == 5){
            initXingZhuang();
        }else if(view.mItem.type == 6){
            initLine();
        }else if(view.mItem.type == 9){
            initLiuShuiHaoUi();
        }else if(view.mItem.type == 8){
            initTimeView();
        }else if(view.mItem.type == 4){
            initTableUi();
        }else if(view.mItem.type == 11){
            initPictureUi();
        }else if(view.mItem.type == 7){
            initPictureUi();
        }
        // For types with no branch above, no panel is initialised, but the item menu and lock
        // state are still updated.
        llItemMenu.setVisibility(View.VISIBLE);
        cbLock.setChecked(view.mItem.lock);
    }

    /**
     * This sets mCurrentView for every type. Only text, barcode, QR code and single-cell tables
     * open an editor.
     */
    private void showSubView(ItemView view) {
        if (view == null )
            return;
        mCurrentView = view;

        if (view.mItem.type == 0) {
            showTextEditView();
        }else if(view.mItem.type == 1){
            showOneQrEditView();
        }else if(view.mItem.type == 2){
            showOneQrEditView();
        }else if(view.mItem.type == 5){

        }else if(view.mItem.type == 6){

        }else if(view.mItem.type == 9){

        }else if(view.mItem.type == 8){

        }else if(view.mItem.type == 4){
            if(isTable()&&mCurrentView.mItem.table.single){
                showTableTextEditView();
            }
        }

    }

    public void showOneQrEditView() {
            mainlmEdit.setVisibility(View.GONE);
        // A new input view is inflated on every call and replaces whatever mSub holds.
        View view = LayoutInflater.from(this).inflate(R.layout.lm_edit_text_input, null,false);
        EditText et = (EditText) view.findViewById(R.id.et_text_inpet);
        currEditText = et;
        view.findViewById(R.id.bt_done).setOnClickListener(v -> {
            hideInput(et);
            // This is a one-shot listener. When the keyboard hides, the main panel comes back and
            // the listener removes itself.
            softKeyboardStateHelper.setKeyBoardListener(new LMKeyboardChangeListener.KeyBoardListener() {
                @Override
                public void keyboardShow() {

                }

                @Override
                public void keyboardHide() {
                    mSub.setVisibility(View.GONE);
                    mainlmEdit.setVisibility(View.VISIBLE);


                    softKeyboardStateHelper.setKeyBoardListener(null);
                }
            });
            String chars = et.getText().toString().trim();
                // Empty input after trimming leaves the item unchanged. The keyboard is still
                // hidden and the listener is still installed, so the panel still returns to the
                // main menu.
                if(TextUtils.isEmpty(chars)){return;}
                isOneQrCode();
            if (chars != null) {
                // Items with a data list take the text through setIndexData. Otherwise it replaces
                // content.
                if (!TextUtils.isEmpty(mCurrentView.mItem.datas)) {
                    mCurrentView.setIndexData(chars);
                } else {
                    mCurrentView.mItem.content = chars;
                }
                // The width is recomputed before redraw, so the new text is measured.
                mCurrentView.upWidth();
                templetView.updateItemView();
                if (isOneQrCode()) {
                    oneQRTextNR.setText(chars);
                } else if (isTwoQrCode()) {
                    twoQRTextNR.setText(chars);
                }
            }

        });
        if (isOneQrCode()) {
            String chars = mCurrentView.mItem.content;
            if (chars != null && (chars.contains("null") || chars.contains("--")) && mCurrentView.mItem.type == 0) {
                chars = chars.replace("null", "");
                chars = chars.replace("--", "");
            }
            et.setText(chars);
        } else if (isTwoQrCode()) {
            et.setText(mCurrentView.mItem.content);
        }
        mSub.removeAllViews();

        mSub.addView(view);
        mSub.setVisibility(View.VISIBLE);

        this.showInputMethod(et);
        Log.e("DevLog", "showTextEditView  222222");

    }

    TextView oneQRTextGS;
    TextView oneQRTextNR;

    LinearLayout show_video_ll;
    LinearLayout add_video_ll;

    TextView twoQRTextNR;
    ImageView imageView11;


    /**
     * found is the starting index in onecodeTypes shown by the picker.
     */
    private void showOneQRGeShi(int found) {
        mainlmEdit.setVisibility(View.GONE);
        View view = LayoutInflater.from(this).inflate(R.layout.lm_edit_one_gun_lun_dialog, null,false);
        // consume clicks so they do not reach the layer below
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        LMEasyPickerView ed;
        ed = view.findViewById(R.id.epv_view);
        ed.setDataList(onecodeTypes);


        ed.setCurIndex(found);
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i=ed.getCurIndex();
                // The picker index is used both as the code type and as the index into
                // onecodeTypes for the label, so the two must stay in the same order.
                mCurrentView.setCodeType(i);
                // The selected view's width is recomputed because a new code type can change its
                // size.
                templetView.getSelectedView().upWidth();
                templetView.updateItemView();
                Log.e("DevLog", "onecodeTypes[i]=" + onecodeTypes[i]);
                oneQRTextGS.setText(onecodeTypes[i]);
                mSub.setVisibility(View.GONE);
                mainlmEdit.setVisibility(View.VISIBLE);
            }
        });
        TextView textView = view.findViewById(R.id.tv_title);

        textView.setText("一维码格式");
        mSub.removeAllViews();

        mSub.addView(view);
        mSub.setVisibility(View.VISIBLE);
    }
}
