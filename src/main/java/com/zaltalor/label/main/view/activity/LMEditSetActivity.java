/*
 * Collects a label template's settings and passes the result on: name, width, height, paper type,
 * print angle, line label with tail direction and length, and device name. initView reads a
 * Templet from the intent extra "templet"; when there is none it builds a fresh one and marks the
 * screen as a new creation rather than a re-edit. Each radio group and switch writes its choice
 * straight into that Templet. The create button validates the form through createTemplet, then
 * either starts LMEditNewActivity with the template or, when re-editing, returns it to the caller
 * as an OK result. initEvent depends on vm from initView and opens a device picker when the view
 * model's device query has loaded.
 */
package com.zaltalor.label.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zaltalor.label.R;
import com.zaltalor.label.common.db.DeviceInfo;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.main.base.TopBarActivity;
import com.zaltalor.label.main.view.bean.BTInfo;
import com.zaltalor.label.main.view.widget.CommonBottomSheetDialog;
import com.zaltalor.label.main.view.widget.CommonViewData;
import com.zaltalor.label.main.viewmodel.ConfigureViewMode;
import com.zaltalor.label.main.viewmodel.UIStatus;
import com.zaltalor.label.main.viewmodel.UIStatusKt;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TLog;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.rx3.RxConvertKt;

/*  配置标签属性的页面（第一页）  */
@AndroidEntryPoint(TopBarActivity.class)
public class LMEditSetActivity extends Hilt_LMEditSetActivity {
    private final String TAG = LMEditSetActivity.class.getSimpleName();

    private RadioGroup mLabelPaperTypeRG; //标签纸类型
    private RadioGroup mLabelTailDirTypeRG; //尾巴的位置
    private RadioGroup mLabelAngelTypeRG;
    private EditText mBrileniaLabelName;
    private EditText mBrileniaLabelWidth;
    private EditText mBrileniaLabelHeight;

    private Templet mTemplet;
    /**
     * Stays true unless initView finds no template in the intent. It decides the button text,
     * whether name and size are prefilled, whether the device row responds to clicks, and where
     * the finished template goes.
     */
    private boolean isReedit = true; //是否是重新编辑
    private LinearLayout mBrileniaPicOnParent;
    private LinearLayout mXianLanParent;
    private TextView mDeviceName;
    private TextView createNew;
    /**
     * Inclusive bounds checked by createTemplet: width must be 15 to 120 and height 15 to 500. For
     * example, width 121 or height 14 is rejected with a toast.
     */
    private int maxLabelWidth = 120;
    private int minLabelWidth = 15;
    private int maxLabelHeight = 500;
    private int minLabelHeight = 15;
    private SwitchMaterial switchMaterial;
    /**
     * Created in initView and read by the subscription in initEvent, so initView must run first.
     */
    private ConfigureViewMode vm;

    @Override
    protected void initEvent() {

        // The device-query status is wrapped by asDefaultHandle, converted to an Observable and
        // observed on the main thread.
        subscribe(RxConvertKt.asObservable(
                UIStatusKt.asDefaultHandle(vm.getDeviceQueryRequest(),this),
                EmptyCoroutineContext.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uiStatus -> {
                    // Any earlier progress dialog is dismissed before each status is handled, so
                    // Loading followed by Loaded shows the spinner and then removes it before the
                    // picker opens.
                    dismissMPdDialog();
                    if (uiStatus instanceof UIStatus.Loading) {
                        showMPdDialog();
                    } else if (uiStatus instanceof UIStatus.Loaded) {
                        // Loaded carries the device list; each entry becomes a row titled with its
                        // name and holding the DeviceInfo itself.
                        List<DeviceInfo> deviceInfos = (List<DeviceInfo>) ((UIStatus.Loaded) uiStatus).getData();
                        List<CommonViewData>deviceNames = new ArrayList<CommonViewData>();
                        for (DeviceInfo deviceInfo1 : deviceInfos){
                            deviceNames.add(new CommonViewData(deviceInfo1.getName(),deviceInfo1));
                        }
                       // Picking a row only writes its title into the device name view;
                       // createTemplet later copies that text into the template.
                       CommonBottomSheetDialog deviceSelectDialog = new CommonBottomSheetDialog(getString(R.string.lm_devtype_select_title), deviceNames, new Function1<CommonViewData, Unit>() {
                            @Override
                            public Unit invoke(CommonViewData commonViewData) {
                                ((TextView)findViewById(R.id.editset_devicename)).setText(commonViewData.getTitle());
                                return null;
                            }
                        });
                       deviceSelectDialog.show(getSupportFragmentManager(),"deviceSelectDialog");

                    }
                }));
    }

    @Override
    protected void initView() {
        // The view model must exist before initEvent subscribes to its device query.
        vm = new ViewModelProvider(this).get(ConfigureViewMode.class);

        ArrayList<CommonViewData> deviceNames = new ArrayList<>();

        for (int i = 0; i < 10; i++){

            deviceNames.add(new CommonViewData("PT-D160B-" + i,""));
        }


        // 设置顶部栏标题文字
        topBarTitle.setText(getString(R.string.label_title));
        topBarRightIcon.setVisibility(View.GONE);

        switchMaterial = findViewById(R.id.switch_tail);

        // A template in the intent means re-editing. A missing one means creating from scratch
        // with the saved device's name, paper type 2 (the rb_paper_cap button) and direction 0.
        mTemplet = (Templet) getIntent().getSerializableExtra("templet");
        if (mTemplet == null) { //直接走的创建页面
            Log.d(TAG, "mTemplet == null,then create new Templet");
            mTemplet = new Templet();
            mTemplet.deviceName = CacheDataHelper.getInstance().getSaveDevice().getName();
            mTemplet.paperType = 2;
            mTemplet.direction = 0; //默认选择方向0
            isReedit = false;
        }

        Log.d(TAG, "covertToAndroidTemplet mTemplet " + mTemplet);

        createNew = findViewById(R.id.editset_createnew);
        // A name of 50 characters or more is rejected here with a toast; a 49-character name
        // passes on to createTemplet.
        createNew.setOnClickListener(v -> {

            String labelName = mBrileniaLabelName.getText().toString();

            if (labelName != null && labelName.length() >= 50) {
                Toast.makeText(LMEditSetActivity.this, R.string.label_option_lablename_len_limit, Toast.LENGTH_SHORT).show();
                return;
            }

            // createTemplet shows its own toast and returns null when any input fails, so the
            // screen stays open for correction.
            Templet templet = createTemplet();
            if (templet != null) {
                // For a new template, open the editor with it; for a re-edit, hand it back to the
                // caller as RESULT_OK. Either way this screen then finishes.
                if (!isReedit) {
                    Intent intent = new Intent(LMEditSetActivity.this, LMEditNewActivity.class);
                    intent.putExtra("templet", templet);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("templet", templet);
                    LMEditSetActivity.this.setResult(Activity.RESULT_OK, intent);
                }

                finish();
            }
        });
        // Must follow the template and isReedit decision above, because the button text depends on
        // isReedit.
        setDefaultCreateNew();

        mDeviceName = findViewById(R.id.editset_devicename);
        // Runs after the template is settled because it falls back to the template's device name.
        setDefaultParentAndDeviceName();


        // 标签名，宽和高
        mBrileniaLabelName = findViewById(R.id.editset_yp20_labelname);
        mBrileniaLabelWidth = findViewById(R.id.editset_yp20_labelwidth);
        mBrileniaLabelHeight = findViewById(R.id.editset_yp20_labelheight);
        setDefaultNameAndLabelWidth();
        mBrileniaPicOnParent = findViewById(R.id.editset_yp20_picon_parent);

        // 显示线栏的位置，隐藏的=未开启线栏
        mXianLanParent = findViewById(R.id.editset_xianlan_parent);

        // 标签纸类型
        mLabelPaperTypeRG = findViewById(R.id.rg_label_paper);
        // Listeners are attached before each setDefault call, so the check() inside those calls
        // also fires the listener and writes the same value back into mTemplet.
        mLabelPaperTypeRG.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_paper_lx:
                    mTemplet.paperType = 0;//蜡线
                    break;
                case R.id.rb_paper_ck:
                    mTemplet.paperType = 1;
                    break;
                case R.id.rb_paper_cap:
                    mTemplet.paperType = 2;
                    break;
                case R.id.rb_paper_transparent:
                    mTemplet.paperType = 3;//透明
                    break;
            }
        });
        setDefaultZzLayout();

        //标签角度选择
        mLabelAngelTypeRG = findViewById(R.id.rg_label_angel);
        mLabelAngelTypeRG.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.editset_0) {
                mTemplet.direction = 0;
            } else if (checkedId == R.id.editset_90) {
                mTemplet.direction = 90;
            } else if (checkedId == R.id.editset_180) {
                mTemplet.direction = 180;
            } else if (checkedId == R.id.editset_270) {
                mTemplet.direction = 270;
            }
        });
        setDefaultXZLayout();

        //标签尾部方向选择
        mLabelTailDirTypeRG = findViewById(R.id.rg_label_taildir);
        mLabelTailDirTypeRG.setOnCheckedChangeListener((group, checkedId) -> {

            if (checkedId == R.id.editset_shang) {
                mTemplet.tailDiretion = 0;
            } else if (checkedId == R.id.editset_xia) {
                mTemplet.tailDiretion = 1;
            } else if (checkedId == R.id.editset_zuo) {
                mTemplet.tailDiretion = 2;
            } else if (checkedId == R.id.editset_you) {
                mTemplet.tailDiretion = 3;
            }
        });
        setDefaultWbLayout();


        switchMaterial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Stores the switch state in the template and shows the line-label section only
                // while the switch is on.
                mTemplet.lineLabel = isChecked;
                if (isChecked) {
                    mXianLanParent.setVisibility(View.VISIBLE);
                } else {
                    mXianLanParent.setVisibility(View.GONE);
                }
            }
        });
        // setChecked fires the listener only when the state actually changes, so the section's
        // visibility is set here only if lineLabel differs from the switch's starting state.
        switchMaterial.setChecked(mTemplet.lineLabel);
        // On re-edit the device name field is disabled, and the device row click below does
        // nothing.
        if (isReedit) {
            mDeviceName.setEnabled(false);
        }

        findViewById(R.id.rl_machine).setOnClickListener((v) -> {
            if (!isReedit) {
                // Starts the device query; its Loaded result opens the picker in initEvent.
                vm.sendGetAllDeviceInfo();
            }

        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_editset_yp20_layout;
    }

    @Override
    protected void initData() {

    }

    //第一次进来默认显示标签名，宽和高
    private void setDefaultNameAndLabelWidth() {

        // Only a re-edit prefills these fields. Sizes are cast to int, so a stored width of 40.5
        // shows as 40.
        if (mTemplet != null && isReedit) {
            mBrileniaLabelWidth.setText((int) mTemplet.getLabelWidth() + "");
            mBrileniaLabelHeight.setText((int) mTemplet.getLabelHeight() + "");
            mBrileniaLabelName.setText(mTemplet.getLabelName());
        }
    }

    //设置机型
    private void setDefaultParentAndDeviceName() {
        TLog.e(TAG, "setDefaultParentAndDeviceName = " + mTemplet.getDeviceName());
        // A connected Bluetooth device takes priority and the first entry's name is shown; with
        // none connected, the template's device name is used.
        if (CacheDataHelper.getInstance().getBTConnectDevices().size() > 0) {
            mDeviceName.setText(((BTInfo) CacheDataHelper.getInstance().getBTConnectDevices().get(0)).name);
        } else {
            mDeviceName.setText(mTemplet.getDeviceName());
        }
    }

    //默认设置按钮是重新保存还是保存继续编辑
    private void setDefaultCreateNew() {
        // A re-edit shows the save label; otherwise the create-new label is shown.
        if (mTemplet != null && isReedit) {
            createNew.setText(R.string.edit_set_save);
        } else {
            createNew.setText(R.string.edit_set_createnew);
        }
    }

    private void setDefaultXZLayout() {
        // Only 0, 90, 180 and 270 select a button; any other direction leaves the group unchecked
        // and mTemplet unchanged.
        if (mTemplet.getDirection() == 0) {
            mLabelAngelTypeRG.check(R.id.editset_0);
        } else if (mTemplet.getDirection() == 90) {
            mLabelAngelTypeRG.check(R.id.editset_90);
        } else if (mTemplet.getDirection() == 180) {
            mLabelAngelTypeRG.check(R.id.editset_180);
        } else if (mTemplet.getDirection() == 270) {
            mLabelAngelTypeRG.check(R.id.editset_270);
        }
    }

    private void setDefaultZzLayout() {
        // Paper types 2, 1, 3 and 0 map to rb_paper_cap, rb_paper_ck, rb_paper_transparent and
        // rb_paper_lx, the reverse of the listener above; any other value checks nothing.
        if (mTemplet.getPaperType() == 2) {
            mLabelPaperTypeRG.check(R.id.rb_paper_cap);
        } else if (mTemplet.getPaperType() == 1) {
            mLabelPaperTypeRG.check(R.id.rb_paper_ck);
        } else if (mTemplet.getPaperType() == 3) {
            mLabelPaperTypeRG.check(R.id.rb_paper_transparent);
        } else if (mTemplet.getPaperType() == 0) {
            mLabelPaperTypeRG.check(R.id.rb_paper_lx);
        }
    }

    private void setDefaultWbLayout() {
        //尾部
        if (mTemplet.lineLabel) {
            if (mTemplet.getTailDiretion() == 0) {
                mLabelTailDirTypeRG.check(R.id.editset_shang);
            } else if (mTemplet.getTailDiretion() == 1) {
                mLabelTailDirTypeRG.check(R.id.editset_xia);
            } else if (mTemplet.getTailDiretion() == 2) {
                mLabelTailDirTypeRG.check(R.id.editset_zuo);
            } else if (mTemplet.getTailDiretion() == 3) {
                mLabelTailDirTypeRG.check(R.id.editset_you);
            }
            ((EditText) findViewById(R.id.editset_weibacd)).setText(mTemplet.getTailLength()
                    + "");
        }
    }


    /**
     * Validates the form and copies it into mTemplet, returning null after a toast at the first
     * failing check. The checks run in order: non-empty name, name under 50 characters, non-empty
     * width and height, then width 15 to 120 and height 15 to 500, all inclusive. For example,
     * width 120 with height 500 passes, while width 121 fails.
     */
    private Templet createTemplet() {
        String labelName = mBrileniaLabelName.getText().toString();
        String labelW = mBrileniaLabelWidth.getText().toString();
        String labelH = mBrileniaLabelHeight.getText().toString();
        if (labelName == null || "".equals(labelName)) {
            Toast.makeText(LMEditSetActivity.this, R.string.label_option_nolablename, Toast.LENGTH_SHORT).show();
            return null;
        }
        if (labelName.length() >= 50) {
            Toast.makeText(LMEditSetActivity.this, R.string.label_option_lablename_len_limit, Toast.LENGTH_SHORT).show();
            return null;
        }
        if (labelW == null || "".equals(labelW)) {
            Toast.makeText(LMEditSetActivity.this, R.string.label_option_nolablewidth, Toast.LENGTH_SHORT).show();
            return null;
        }
        if (labelH == null || labelH.isEmpty()) {
            Toast.makeText(LMEditSetActivity.this, R.string.label_option_nolableheight, Toast.LENGTH_SHORT).show();
            return null;
        }
        if (Integer.parseInt(labelW) > maxLabelWidth) {
            Toast.makeText(LMEditSetActivity.this, getString(R.string.over_max_width, maxLabelWidth), Toast.LENGTH_SHORT).show();
            return null;
        }
        if (Integer.parseInt(labelW) < minLabelWidth) {
            Toast.makeText(LMEditSetActivity.this, getString(R.string.over_min_width, minLabelWidth), Toast.LENGTH_SHORT).show();
            return null;
        }
        if (Integer.parseInt(labelH) > maxLabelHeight) {
            Toast.makeText(LMEditSetActivity.this, getString(R.string.over_max_height, maxLabelHeight), Toast.LENGTH_SHORT).show();
            return null;
        }
        if (Integer.parseInt(labelH) < minLabelHeight) {
            Toast.makeText(LMEditSetActivity.this, getString(R.string.over_min_height, minLabelHeight), Toast.LENGTH_SHORT).show();
            return null;
        }

        TLog.e(TAG, "deviceName = " + mTemplet.deviceName + " labelName = " + labelName + " labelW = " + labelW + " labelH = " + labelH);
        if (labelH == null || "".equals(labelH)) {
            Toast.makeText(LMEditSetActivity.this, R.string.label_option_nolableheight, Toast.LENGTH_SHORT).show();
            return null;
        }
        // An empty tail length keeps the template's previous tailLength; text that fails to parse
        // is ignored the same way.
        String tailLength = ((EditText) findViewById(R.id.editset_weibacd)).getText().toString();
        if (tailLength != null && !"".equals(tailLength)) {
            try {
                mTemplet.tailLength = Float.parseFloat(tailLength);
            } catch (Exception e) {

            }
        }
        // Width and height have already passed Integer.parseInt, so here they are stored as float
        // copies of those whole numbers.
        try {
            mTemplet.labelHeight = Float.parseFloat(labelH);
        } catch (Exception e) {

        }
        try {
            mTemplet.labelWidth = Float.parseFloat(labelW);
        } catch (Exception e) {

        }

        mTemplet.labelName = labelName;
        //设置机型
        mTemplet.setDeviceName(mDeviceName.getText().toString());

        // Returns the same Templet instance this screen has been editing, with the form values
        // written into it.
        return mTemplet;
    }

    public void selectDevice(View view) {
    }

}
