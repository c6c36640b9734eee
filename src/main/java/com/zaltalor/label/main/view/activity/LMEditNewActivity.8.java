package com.zaltalor.label.main.view.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.material.slider.Slider;
import com.gardevio.common.utils.ToastUtils;
import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.ExcelUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.bean.ExcelBean;
import com.zaltalor.label.main.bean.ExcelParentBean;
import com.zaltalor.label.main.view.activity.newedit.LmCreateTextViewUtil;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.zaltalor.label.main.view.widget.AttributeSlider;
import com.zaltalor.label.main.view.widget.ImageRadioButton;
import com.lanmelor.templet.OneBarcodeItemView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import java.util.ArrayList;
import java.util.List;

public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener, OnDoubleClickListener
        , OnMultiViewChangedListener {

    private ItemView mCurrentView;
    private TempletView templetView;
    /**
     * Empty string, not null, means no Excel file has been chosen in this screen. The
     * TextUtils.isEmpty checks rely on this.
     */
    private String currExcelPath = "";
    private String currExcelFileName = "";
    /**
     * True except during the single slider callback caused by restoring a rejected barcode text
     * size. The slider listener below sets it and clears it again.
     */
    boolean needChandeOneQrTextSize = true;

    View jianJuView;
    AttributeSlider lineSpacingAttribute;//行距
    AttributeSlider letterAttribute;//字距

    /**
     * 文字编辑-行距字距
     */
    private View getJianJuView() {
        // Inflated once and reused. The listeners read mCurrentView when they fire, so they act on
        // whatever item is selected then. The value refresh below runs on every call.
        if (jianJuView == null) {
            jianJuView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_text_hang_ju, null, false);
            lineSpacingAttribute = jianJuView.findViewById(R.id.attribute_line_spacing);
            lineSpacingAttribute.addSliderChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(Slider slider, float v, boolean b) {
                    lineSpacingAttribute.getTvValue().setText(String.valueOf(v));
                    // Text-like items are checked before tables, so a view that satisfies
                    // haveHangAndZiJianJu never takes the table branch.
                    if (haveHangAndZiJianJu()) {
                        mCurrentView.mItem.text.hang = v;
                    } else if (isTable()) {
                        TableItemView tableItemView = (TableItemView) mCurrentView;
                        ArrayList<TableItem> list = tableItemView.getSelectTableItem();
                        // With no selected cells nothing is written, but the view is still
                        // refreshed.
                        if (list.size() > 0) {
                            for (TableItem ti : list) {
                                ti.hang = v;
                            }
                        }
                    }
                    templetView.updateItemView();
                }
            });
            letterAttribute = jianJuView.findViewById(R.id.attribute_letter_spacing);
            letterAttribute.addSliderChangeListener(new Slider.OnChangeListener() {
                @Override
                public void onValueChange(Slider slider, float v, boolean b) {
                    letterAttribute.getTvValue().setText(String.valueOf(v));
                    if (haveHangAndZiJianJu()) {
                        mCurrentView.mItem.text.spacing = v;
                    } else if (isTable()) {
                        TableItemView tableItemView = (TableItemView) mCurrentView;
                        ArrayList<TableItem> list = tableItemView.getSelectTableItem();
                        if (list.size() > 0) {
                            for (TableItem ti : list) {
                                ti.spacing = v;
                            }
                        }
                    }
                    templetView.updateItemView();
                }
            });
        }
        if (haveHangAndZiJianJu()) {
            Log.e("liu", "mCurrentView.mItem.text.spacing=" + mCurrentView.mItem.text.spacing);
            Log.e("liu", "mCurrentView.mItem.text.hang=" + mCurrentView.mItem.text.hang);
            // The slider takes an int, so fractional values are truncated for display. For
            // example, a spacing of 1.5 shows as 1.
            letterAttribute.setSliderValue((int) mCurrentView.mItem.text.spacing);
            lineSpacingAttribute.setSliderValue((int) mCurrentView.mItem.text.hang);
        } else if (isTable()) {
            TableItemView tableItemView = (TableItemView) mCurrentView;
            ArrayList<TableItem> list = tableItemView.getSelectTableItem();
            if (list.size() > 0) {
                // Only the first selected cell sets the sliders, but a slider change writes to
                // every selected cell.
                TableItem ti = list.get(0);//设置第一个item的值
                int spacing = (int) ti.spacing;
                int hang = (int) ti.hang;
                letterAttribute.setSliderValue(spacing);
                lineSpacingAttribute.setSliderValue(hang);
            } else {
                letterAttribute.setSliderValue(0);
                lineSpacingAttribute.setSliderValue(0);
            }
        }

        return jianJuView;

    }

    View hGLGView;
    SeekBar hgBar;
    SeekBar lgBar;
    TextView hgTv;
    TextView lgTv;

    /**
     * 表格编辑-行高列宽
     */
    private View getHGLGView() {
        if (hGLGView == null) {
            hGLGView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_table_hg_lg, null, false);
            hgTv = hGLGView.findViewById(R.id.tv_text_hang_jian_ju);
            hgBar = hGLGView.findViewById(R.id.sb_text_hang_jian_ju);
            // Progress is in tenths of a millimetre, so 0 to 200 covers 0.0 to 20.0 mm. For
            // example, progress 125 is 12.5 mm, which is converted to pixels and rounded.
            hgBar.setMax(200);
            hgBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    hgTv.setText(i / 10f + "");//设置高
                    if (isTable()) {
                        ((TableItemView) mCurrentView).setRowHeight(Math.round(mmTopx(i / 10f)));
                        templetView.invalidate();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            lgTv = hGLGView.findViewById(R.id.tv_text_zi_jian_ju);
            lgBar = hGLGView.findViewById(R.id.sb_text_zi_jian_ju);
            // Same tenths-of-a-millimetre scale, so 0 to 600 covers 0.0 to 60.0 mm, applied to
            // every column at once.
            lgBar.setMax(600);
            lgBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    lgTv.setText(i / 10f + "");//设置宽
                    if (isTable()) {
                        ((TableItemView) mCurrentView).setAllCloumWidth(Math.round(mmTopx(i / 10f)));
                        templetView.invalidate();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        if (isTable()) {
            TableItemView tableItemView = (TableItemView) mCurrentView;
            Log.e("liu", "tableItemView.mItem.table.cloum=" + tableItemView.mItem.table.cloum);
            // Only cell [0][0] is read, so its width and height stand for the whole table when the
            // panel opens.
            float pxTomm = pxTomm(tableItemView.mItem.table.tableItems[0][0].width);
            float pxTomm1 = pxTomm(tableItemView.mItem.table.tableItems[0][0].height);
            int l = Math.round(pxTomm * 10f);
            int h = Math.round(pxTomm1 * 10f);
            // setProgress calls onProgressChanged when the value changes. Opening the panel can
            // therefore write the rounded millimetre value back through setRowHeight and
            // setAllCloumWidth.
            hgBar.setProgress(h);
            lgBar.setProgress(l);
            // Set after setProgress so this one-decimal text replaces the text the listener wrote.
            hgTv.setText(String.format("%.1f", pxTomm1));
            lgTv.setText(String.format("%.1f", pxTomm));
        }

        return hGLGView;

    }

    View oneQRCodeNRBMView;
    TextView oneQRTextNR;
    TextView oneQRTextGS;
    String[] onecodeTypes;

    private View getOneQRCodeNRBMView() {
        if (oneQRCodeNRBMView == null) {
            oneQRCodeNRBMView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_one_qr_nr_bm, null, false);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_nr_bm:
                            showOneQrEditView();
                            break;
                        case R.id.ll_nr_bm_type:
                            if (isOneQrCode()) {
                                showOneQRGeShi(mCurrentView.getmItem().barcode.codeType);
                            } else {
                                showOneQRGeShi(0);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            oneQRTextNR = oneQRCodeNRBMView.findViewById(R.id.tv_nr_bm);
            oneQRTextGS = oneQRCodeNRBMView.findViewById(R.id.tv_nr_bm_type);
            oneQRCodeNRBMView.findViewById(R.id.ll_nr_bm).setOnClickListener(listener);
            oneQRCodeNRBMView.findViewById(R.id.ll_nr_bm_type).setOnClickListener(listener);

        }
        if (isOneQrCode()) {
            oneQRTextNR.setText(mCurrentView.mItem.content);
            // codeType is used directly as the index into onecodeTypes.
            oneQRTextGS.setText(onecodeTypes[mCurrentView.mItem.barcode.codeType]);
        }else if(isTwoQrCode()){
            oneQRTextNR.setText(mCurrentView.mItem.content);
        }

        return oneQRCodeNRBMView;

    }

    View TwoQRCodeNRBMView;
    TextView twoQRTextNR;
    TextView twoQRTextGS;
    String[] twocodeTypes;

    private View getTwoQRCodeNRBMView() {
        if (TwoQRCodeNRBMView == null) {
            // Reuses the one-dimensional layout, so the same view ids are looked up and both
            // panels behave alike.
            TwoQRCodeNRBMView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_one_qr_nr_bm, null, false);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_nr_bm:
                            showOneQrEditView();
                            break;
                        case R.id.ll_nr_bm_type:
                            if (isTwoQrCode()) {
                                showTwoQRGeShi(mCurrentView.getmItem().barcode.codeType);
                            } else {
                                showTwoQRGeShi(0);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            twoQRTextNR = TwoQRCodeNRBMView.findViewById(R.id.tv_nr_bm);
            twoQRTextGS = TwoQRCodeNRBMView.findViewById(R.id.tv_nr_bm_type);
            TwoQRCodeNRBMView.findViewById(R.id.ll_nr_bm).setOnClickListener(listener);
            TwoQRCodeNRBMView.findViewById(R.id.ll_nr_bm_type).setOnClickListener(listener);

        }
        if (isTwoQrCode()) {
            twoQRTextNR.setText(mCurrentView.mItem.content);
            // Types above 3 show the first name in twocodeTypes. Types 0 to 3 index the array
            // directly.
            if (mCurrentView.mItem.barcode.codeType > 3) {
                twoQRTextGS.setText(twocodeTypes[0]);
            } else {
                twoQRTextGS.setText(twocodeTypes[mCurrentView.mItem.barcode.codeType]);
            }

        }

        return TwoQRCodeNRBMView;

    }

    View oneQRCodeYangShiView;
    AttributeSlider oneBarCodeAttributeSlider;
    ImageRadioButton rbBarCodeStyleUp;
    ImageRadioButton rbBarCodeStyleHide;
    ImageRadioButton rbBarCodeStyleDown;

    private View getOneQRCodeYangShiView() {
        if (oneQRCodeYangShiView == null) {

            oneQRCodeYangShiView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_one_qr_style, null, false);

            View.OnClickListener listener = v -> {
                // Barcode types 4 and 5 never change textLocation. Any click shows the unsupported
                // toast instead, including on the +/- buttons.
                if (mCurrentView.mItem.barcode.codeType == 4 || mCurrentView.mItem.barcode.codeType == 5) {
                    WidgetUtil.showToast(getString(R.string.barcode_unsupport), this);
                } else {
                    switch (v.getId()) {
                        case R.id.rb_barcode_style_down:
                            // 选中了下方
                            rbBarCodeStyleDown.setChecked(true);
                            mCurrentView.mItem.barcode.textLocation = 2;
                            templetView.updateItemView();
                            break;
                        case R.id.rb_barcode_style_hide:
                            // 隐藏
                            rbBarCodeStyleHide.setChecked(true);
                            mCurrentView.mItem.barcode.textLocation = 1;
                            templetView.updateItemView();
                            break;
                        case R.id.rb_barcode_style_up:
                            rbBarCodeStyleUp.setChecked(true);
                            mCurrentView.mItem.barcode.textLocation = 0;
                            templetView.updateItemView();
                            break;
                        default:
                            break;
                    }
                }
            };

            oneBarCodeAttributeSlider = oneQRCodeYangShiView.findViewById(R.id.attribute_barcode_text_size);
            // Slider range is 0 to ziTiSize.length - 1, so every position is a valid index into
            // the size and name tables used below.
            oneBarCodeAttributeSlider.setSliderValueTo(LmCreateTextViewUtil.ziTiSize.length - 1);
            oneBarCodeAttributeSlider.setSliderValueFrom(0);
            oneBarCodeAttributeSlider.setSliderValue(5);
            oneBarCodeAttributeSlider.addSliderChangeListener((slider, v, b) -> {
                if (isOneQrCode()) {
                    OneBarcodeItemView obiv = (OneBarcodeItemView) mCurrentView;

                    // When a size is rejected, the slider is moved back in code, and that move
                    // fires this listener again. Clearing the flag makes that one echoed callback
                    // do nothing except set the flag back to true, so the restored value is not
                    // re-checked or re-applied.
                    if (needChandeOneQrTextSize) {
                        // The slider value is an index into ziTiSizeReal and ziTiName, not a size.
                        // The item only takes the size the barcode view accepts for its current
                        // dimensions.
                        if (obiv.canSetTextSize(LmCreateTextViewUtil.ziTiSizeReal[(int) v])) {
                            mCurrentView.mItem.text.size = LmCreateTextViewUtil.ziTiSizeReal[(int) v];
                            templetView.updateItemView();
                            oneBarCodeAttributeSlider.getTvValue().setText(LmCreateTextViewUtil.ziTiName[(int) v]);
                        } else {
                            // 不能设置该字号时，恢复原值且不再响应这次回调
                            needChandeOneQrTextSize = false;
                            // Restores the slider to the index of the size still stored in the
                            // item, with 5 passed as the fallback. This must run after the flag is
                            // cleared, or the restore would be handled as a new user choice.
                            oneBarCodeAttributeSlider.setSliderValue(LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size, 5));
                            oneBarCodeAttributeSlider.getTvValue().setText(LmCreateTextViewUtil.ziTiName[LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size, 5)]);
                            ToastUtils.showLongToast("请拉伸条码");
                        }

                    } else {
                        needChandeOneQrTextSize = true;
                    }

                }
            });

            rbBarCodeStyleUp = oneQRCodeYangShiView.findViewById(R.id.rb_barcode_style_up);
            rbBarCodeStyleUp.setOnClickListener(listener);
            rbBarCodeStyleHide = oneQRCodeYangShiView.findViewById(R.id.rb_barcode_style_hide);
            rbBarCodeStyleHide.setOnClickListener(listener);
            rbBarCodeStyleDown = oneQRCodeYangShiView.findViewById(R.id.rb_barcode_style_down);
            rbBarCodeStyleDown.setOnClickListener(listener);
            // The +/- buttons share this listener but fall into the default branch, so apart from
            // the type 4/5 toast they do nothing here.
            oneQRCodeYangShiView.findViewById(R.id.iv_less).setOnClickListener(listener);
            oneQRCodeYangShiView.findViewById(R.id.iv_add).setOnClickListener(listener);

        }
        if (isOneQrCode()) {
            oneBarCodeAttributeSlider.setSliderValue(LmCreateTextViewUtil.getIndexBySize(mCurrentView.mItem.text.size, 4));
            if (mCurrentView.mItem.barcode.textLocation == 0) {
                // 选中了顶部
                rbBarCodeStyleUp.setChecked(true);
            } else if (mCurrentView.mItem.barcode.textLocation == 2) {
                // 选中了下方
                rbBarCodeStyleDown.setChecked(true);
            } else if (mCurrentView.mItem.barcode.textLocation == 1) {
                // 隐藏
                rbBarCodeStyleHide.setChecked(true);
            }
        }
        return oneQRCodeYangShiView;
    }

    View neiRongInputView;
    TextView tv_nr_bm_type;
    TextView tv_nr_bm;

    private View getNeiRongInputView() {
        if (neiRongInputView == null) {
            neiRongInputView = LayoutInflater.from(this).inflate(R.layout.lm_edit_gn_nr_input, null, false);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_nr_bm:
                            // Opens the file picker only when an item is selected on the template.
                            if (templetView.getSelectedView() != null){
                                forwordToMyFileActivity(0,
                                        mCurrentView.mItem.type, true);
                            }
                            break;
                        case R.id.ll_nr_bm_type:
                            if (isTwoQrCode() || isOneQrCode() || isTextView()) {
                                //如果没有excel文件，跳转至文件管理选择excel文件，否则，弹框显示出所有列名
                                if (TextUtils.isEmpty(mCurrentView.getFileName())
                                        || TextUtils.isEmpty(mCurrentView.getFilePath())) {
                                    if (TextUtils.isEmpty(currExcelFileName)
                                            || TextUtils.isEmpty(currExcelPath)) {
                                        //跳入我的文件
                                        forwordToMyFileActivity(0,
                                                mCurrentView.mItem.type, true);
                                    } else {
                                        forLieToMyFileActivity(mCurrentView.mItem.type, currExcelPath, currExcelFileName);
                                    }
                                } else {
                                    //parse excel and display
                                    ExcelParentBean excelParentBean = ExcelUtil.parseExcelFile(mCurrentView.getFilePath());
                                    // A file that cannot be parsed shows a hint and leaves the
                                    // item unchanged.
                                    if (excelParentBean == null) {
                                        Toast.makeText(LMEditNewActivity.this, R.string.excel_hint, Toast.LENGTH_SHORT)
                                                .show();
                                        return;
                                    }
                                    List<String> stringList = ExcelUtil.getColumnName(excelParentBean, 0);
                                    String[] arr = new String[stringList.size()];
                                    for (int i = 0; i < stringList.size(); ) {
                                        arr[i] = stringList.get(i);
                                        i++;
                                    }
                                    // Preselects the column whose name is currently shown. If that
                                    // name is not found, for example because the placeholder text
                                    // is shown, it falls back to the first column.
                                    int index = stringList.indexOf(tv_nr_bm_type.getText().toString());
                                    if (index < 0) {
                                        index = 0;
                                    }
                                    showBottomSheetDialog(getString(R.string.select_display_column), arr, index,
                                            (i) -> {
                                                //save to cache
                                                List<String> stringList1 = new ArrayList<>();
                                                int column = (Integer) i;
                                                // Only the first sheet is read, and the chosen list
                                                // position is used as the column index.
                                                for (ExcelBean excelBean : ExcelUtil.getColumn(excelParentBean.sheetBeans.get(0), column)) {
                                                    stringList1.add(excelBean.getContent());
                                                }
                                                // Cleared before adding, so the cache holds only the
                                                // newly chosen column.
                                                CacheDataHelper.getInstance().clearExcelData();
                                                CacheDataHelper.getInstance().addExcelData(stringList1, mCurrentView.mItem.type);
                                                //update excel view
                                                Intent intent = new Intent();
                                                intent.putExtra("to_type", 3);
                                                intent.putExtra("itemview_type", mCurrentView.mItem.type);
                                                intent.putExtra("file_path", mCurrentView.getFilePath());
                                                intent.putExtra("file_name", mCurrentView.getFileName());
                                                dealExcelInput(intent);
                                                return null;
                                            });

                                }
                            }

                            break;
                        default:
                            break;
                    }
                }
            };
            tv_nr_bm = neiRongInputView.findViewById(R.id.tv_nr_bm);
            tv_nr_bm_type = neiRongInputView.findViewById(R.id.tv_nr_bm_type);
            neiRongInputView.findViewById(R.id.ll_nr_bm).setOnClickListener(listener);
            neiRongInputView.findViewById(R.id.ll_nr_bm_type).setOnClickListener(listener);

        }
        if (isOneQrCode() || isTwoQrCode() || isTextView()) {
            String excelFile = mCurrentView.getFileName();
            //excel file
            if (TextUtils.isEmpty(excelFile)) {
                // The hint appears only when both the path and the name are empty. Otherwise the
                // screen-wide file name is shown.
                if (TextUtils.isEmpty(currExcelPath) && TextUtils.isEmpty(currExcelFileName)) {
                    tv_nr_bm.setText(getString(R.string.edit_lm_file_input_hide));
                } else {
                    tv_nr_bm.setText(currExcelFileName);
                }
                // With no file on the item, the column line always shows the placeholder, even if
                // a screen-wide file exists.
                tv_nr_bm_type.setText(getString(R.string.edit_lm_curr_lie_hide));
            } else {
                tv_nr_bm.setText(excelFile);
                String excelTitle = mCurrentView.mItem.getExcelTitle();
                // An item with a file but no column title yet shows the placeholder.
                if (!TextUtils.isEmpty(excelTitle)) {
                    tv_nr_bm_type.setText(mCurrentView.mItem.getExcelTitle());
                } else {

                    tv_nr_bm_type.setText(getString(R.string.edit_lm_curr_lie_hide));
                }
            }
        }
        return neiRongInputView;

    }

}
