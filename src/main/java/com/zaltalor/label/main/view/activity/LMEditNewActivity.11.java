package com.zaltalor.label.main.view.activity;
import android.Manifest;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.zaltalor.core.CacheUtil;
import com.zaltalor.label.R;
import com.zaltalor.label.common.db.FontsBeanRealm;
import com.zaltalor.label.common.db.MyFontLanguageItem;
import com.zaltalor.label.common.http.LMHttpHelper;
import com.zaltalor.label.common.scan.android.CaptureActivity;
import com.zaltalor.label.common.scan.android.ScanType;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.FileUtil;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.bean.FilesUploadResult;
import com.zaltalor.label.main.bean.FontBean;
import com.zaltalor.label.main.bean.UploadTempletBean;
import com.zaltalor.label.main.bean.UploadTempletResultBean;
import com.zaltalor.label.main.controller.CommBusiness;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.activity.newedit.LMEditZiTiAdapter;
import com.zaltalor.label.main.view.activity.newedit.LmLoadZitiUitl;
import com.zaltalor.label.main.view.bean.FontsBean;
import com.zaltalor.label.main.view.fragment.FontsListFragment;
import com.zaltalor.label.main.view.listener.OnDoubleClickListener;
import com.lanmelor.templet.LineItemView;
import com.lanmelor.templet.OneBarcodeItemView;
import com.lanmelor.templet.SerialItemView;
import com.lanmelor.templet.ShapeItemView;
import com.lanmelor.templet.TableItemView;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.TextItemView;
import com.lanmelor.templet.TimeItemView;
import com.lanmelor.templet.TwoBarcodeItemView;
import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.TLog;
import com.lanmelor.templet.util.TempletUtil;
import dagger.hilt.android.AndroidEntryPoint;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@AndroidEntryPoint
public class LMEditNewActivity extends Hilt_LMEditNewActivity implements View.OnClickListener, OnDoubleClickListener, OnMultiViewChangedListener {


    private LinearLayout mainlmEdit;//mainLmEdit 整体布局
    private LinearLayout mSub;
    private TempletView templetView;
    private Templet mTemplet;

    private FrameLayout flGongNeng;
    private FrameLayout flContainer;

    private ItemView mCurrentView;

    /**
     * Files to upload, kept parallel to objectList. Entry i here is the file for entry i there.
     */
    private List<File> mFiles = new CopyOnWriteArrayList<>();
    /**
     * Index 0 is the Templet when a template picture exists. Later entries are picture ItemDBs in
     * the same order as their files.
     */
    private List<Object> objectList = new CopyOnWriteArrayList<>();

    private FontsListFragment fontsListFragment;

    private EditText inputEtText;
    private View inputLayoutView;
    EditText currEditText;

    private Realm mRealm;


    /**
     * type selects the serial field being edited. 1 is the prefix and 2 is the suffix, both free
     * text of at most 15 characters. 3 is the start value, digits only, at most 8. 4 is the
     * increment, digits only, at most 4. Any other type gets a number field with no limit and no
     * initial text.
     */
    public void showLiuShuiHaoTextEditView(final int type) {
        Log.e("liu", "showTextEditView");
        mainlmEdit.setVisibility(View.GONE);

        View view = LayoutInflater.from(this).inflate(R.layout.lm_edit_text_input, null, false);
        final EditText et = view.findViewById(R.id.et_text_inpet);
        currEditText = et;
        if (type == 1 || type == 2) {
            et.setInputType(InputType.TYPE_CLASS_TEXT);
            if (type == 1) {
                currEditText.setText(mCurrentView.mItem.serial.prefix);
            } else {
                currEditText.setText(mCurrentView.mItem.serial.profix);
            }
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(15);
            currEditText.setFilters(fArray);
        } else {
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (type == 3) {
            currEditText.setHint(R.string.edit_lm_input_qi_shi_zhi);
            currEditText.setText(mCurrentView.mItem.serial.start);
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(8);
            currEditText.setFilters(fArray);
        } else if (type == 4) {
            currEditText.setHint(R.string.edit_lm_input_di_zeng_zhi);
            currEditText.setText(mCurrentView.mItem.serial.increase + "");
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(4);
            currEditText.setFilters(fArray);
        }

        view.findViewById(R.id.bt_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et.getText().toString();
                // The selection is read again when Done is pressed, so the edit goes to whatever
                // is selected at that moment. With nothing selected the panel simply closes.
                ItemView view = templetView.getSelectedView();
                if (view == null) {
                    hideInput(et);
                    mSub.setVisibility(View.GONE);
                    return;
                }
                if (view instanceof SerialItemView) {
                    if (content != null) {
                        if (type == 1) {
                            view.mItem.serial.prefix = content;
                            tv_qian_zhui.setText("" + view.mItem.serial.prefix);
                        } else if (type == 2) {
                            view.mItem.serial.profix = content;
                            tv_hou_zhui.setText("" + view.mItem.serial.profix);
                        } else if (type == 3) {
                            // Unparsable input is stored as "0". Parsing also drops leading zeros,
                            // so "007" becomes "7". Eight digits always fit in an int.
                            int qiShiZhi = 0;
                            try {
                                qiShiZhi = Integer.parseInt(content);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();

                            }
                            view.mItem.serial.start = "" + qiShiZhi;
                            tv_qi_shi_zhi.setText("" + view.mItem.serial.start);
                        } else if (type == 4) {
                            int diZhenZhi = 0;
                            try {
                                diZhenZhi = Integer.parseInt(content);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // Values over 1000 are refused. The return skips hideInput, so the
                            // panel stays open for another try. Unparsable input becomes 0.
                            if (diZhenZhi > 1000) {
                                Toast.makeText(LMEditNewActivity.this, R.string.lm_edit_qishzhi_toast, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            view.mItem.serial.increase = diZhenZhi;
                            tv_di_zeng_zhi.setText("" + view.mItem.serial.increase);
                        }
                        // Redraws the template so the new serial values show at once.
                        templetView.updateItemView();
                    }
                }
                hideInput(et);
                mSub.setVisibility(View.GONE);
            }
        });
        // The panel holds only one editor at a time, so any earlier content is removed.
        mSub.removeAllViews();
        mSub.addView(view);
        mSub.setVisibility(View.VISIBLE);
        showInputMethod(et);
        Log.e("liu", "showTextEditView  222222");
    }


    TextView tv_di_zeng_zhi;
    TextView tv_hou_zhui;
    TextView tv_qian_zhui;
    TextView tv_qi_shi_zhi;


    /**
     * Each of these checks is true only for a non-null current view of the named type.
     */
    private boolean isCanInputText() {
        if (mCurrentView != null && mCurrentView instanceof TextItemView) {
            return true;
        }
        return false;
    }

    private boolean haveHangAndZiJianJu() {
        if (mCurrentView != null && mCurrentView instanceof TextItemView) {
            return true;
        }
        return false;
    }


    /**
     * mCurrentView must be a TableItemView here, because the cast is unchecked.
     */
    public void showTableTextEditView() {
        Log.e("liu", "showTextEditView");
        mainlmEdit.setVisibility(View.GONE);
        currEditText = inputEtText;
        // Only the first selected cell's text is prefilled. With no cell selected, the shared
        // input keeps whatever text it last held.
        if (((TableItemView) mCurrentView).getSelectTableItem().size() != 0) {
            currEditText.setText(((TableItem) ((TableItemView) mCurrentView).getSelectTableItem().get(0)).content);
        }
        mSub.removeAllViews();
        mSub.addView(inputLayoutView);
        mSub.setVisibility(View.VISIBLE);
        showInputMethod(inputEtText);
        Log.e("liu", "showTextEditView  222222");
    }

    private boolean isTextYangShi() {
        if (mCurrentView != null && mCurrentView instanceof TextItemView) {
            return true;
        }
        return false;
    }

    private boolean isTextView() {
        if (mCurrentView != null && mCurrentView instanceof TextItemView) {
            return true;
        }
        return false;
    }

    private boolean isOneQrCode() {
        if (mCurrentView != null && mCurrentView instanceof OneBarcodeItemView) {
            return true;
        }
        return false;
    }

    private boolean isTwoQrCode() {
        if (mCurrentView != null && mCurrentView instanceof TwoBarcodeItemView) {
            return true;
        }
        return false;
    }

    private boolean isTable() {
        if (mCurrentView != null && mCurrentView instanceof TableItemView) {
            return true;
        }
        return false;
    }

    private boolean isLiuShuiHao() {
        if (mCurrentView != null && mCurrentView instanceof SerialItemView) {
            return true;
        }
        return false;
    }

    private boolean isXingZhuang() {
        if (mCurrentView != null && mCurrentView instanceof ShapeItemView) {
            return true;
        }
        return false;
    }

    private boolean isLine() {
        if (mCurrentView != null && mCurrentView instanceof LineItemView) {
            return true;
        }
        return false;
    }

    private boolean isTime() {
        if (mCurrentView != null && mCurrentView instanceof TimeItemView) {
            return true;
        }
        return false;
    }

    private void showDialog(String msg, final int type) {

        // An empty template cannot be uploaded, so the confirmation dialog is not shown.
        List<ItemView> list = templetView.getItemList();
        if (list.size() < 1) {
            Toast.makeText(this, R.string.lm_temple_item_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The selection is cleared before the dialog, so the picture saved on confirm is taken
        // with no item selected.
        templetView.unSelecte();
        WidgetUtil.showDialog(this, new SelectDialog.OnSelectClickListener() {
            @Override
            public void sureClickListener() {
                //保存为bitmap，返回Bitmap存储路径
                String templetPicPath = templetView.savePicPathWithUpload();
                uploadImage(templetPicPath);
            }

            @Override
            public void cancelClickListener() {
            }
        }, "确定是否上传?");
    }

    /**
     * 上传文件
     */
    private void uploadImage(String templetPicPath) {

        mTemplet.frameWidth = templetView.mFrameWidth;

        mTemplet.frameHeight = templetView.mFrameHeight;
        // Both lists are cleared together so their indexes stay aligned for
        // handleUploadFileResult.
        mFiles.clear();
        objectList.clear();

        if (mTemplet != null) {
            if (templetPicPath != null) {
                File file = new File(templetPicPath);
                mFiles.add(file);
                objectList.add(mTemplet);
            }
            List<ItemDB> itemDBs = templetView.getItemDBList();
            if (itemDBs != null && itemDBs.size() > 0) {
                for (ItemDB iv : itemDBs) {
                    // 11: picture item
                    if (iv.getType() == 11) {
                        mFiles.add(new File(iv.logo.getName()));
                        objectList.add(iv);
                    }
                }
            }
        }
        // With nothing to upload, no request is sent and no progress dialog is shown.
        if (mFiles.isEmpty()) {
            WidgetUtil.showToast(R.string.picture_is_null, this);
            return;
        }

        // handleUploadFileResult always dismisses this dialog. It runs on success and also on
        // error, where it receives null.
        showMPdDialog();
        LMHttpHelper.uploadFiles(LMApplication.getSystemL(),mFiles)
                .subscribe(filesUploadResult -> handleUploadFileResult(filesUploadResult), throwable -> {
                    TLog.e("EditActivity", throwable.getMessage() + "");
                    handleUploadFileResult(null);
                });
    }

    private void handleUploadFileResult(FilesUploadResult filesUploadResult) {
        dismissMPdDialog();

        // A failed upload, or one with no data or an empty file list, ends here without saving the
        // template.
        if (filesUploadResult == null) {
            return;
        }

        FilesUploadResult.DataBean data = filesUploadResult.getData();
        if (data == null) {
            return;
        }

        List<FilesUploadResult.DataBean.FileUploadResponseListBean> list = data.getFileUploadResponseList();

        if (list != null && !list.isEmpty()) {

            // The response list is matched to objectList by position alone. This relies on the
            // server answering in the same order that mFiles was sent.
            int index = 0;
            FilesUploadResult.DataBean.FileUploadResponseListBean listBean;
            for (Iterator<FilesUploadResult.DataBean.FileUploadResponseListBean> iterator = list.iterator(); iterator.hasNext(); ) {
                listBean = iterator.next();
                if (objectList != null && objectList.size() > 0) {
                    // Slot 0 always receives the URL of the whole template picture. Every later
                    // slot receives the URL of one picture item.
                    if (index == 0) {
                        ((Templet) objectList.get(index)).setNetworkPicPath(listBean.getUrl());
                    } else {
                        ItemDB d = (ItemDB) objectList.get(index);
                        Log.e("qob", "TYPE_PIC " + listBean.getUrl() + " " + d.getType());
                        if (d.getType() == 11) {
                            d.logo.setNetworkPath(listBean.getUrl());
                        }
                    }
                    Log.e("qob", "FileUploadResponseListBean " + listBean.getUrl());
                }
                index++;
            }
        } else {
            return;
        }

        UploadTempletBean bean = createTempletBean();
        // With the update flag set the existing label is modified under tMyLabelId, which defaults
        // to 0. Otherwise a new template is added.
        boolean isMyLabelUpdate = getIntent().getBooleanExtra("mylabelupdateId_key", false);
        int tMyLabelId = getIntent().getIntExtra("mylabelId_key", 0);
        Log.e("qob", "modfiyMyTemplate isMyLabelUpdate " + isMyLabelUpdate + " tMyLabelId " + tMyLabelId);
        if (isMyLabelUpdate) {
            LMHttpHelper.modfiyMyTemplate(bean, tMyLabelId + "",LMApplication.getSystemL())
                    .subscribe(baseBean -> {
                        Log.e("qob", "modfiyMyTemplate " + baseBean);
                        handleResult(baseBean);
                    }, throwable -> TLog.e("EditActivity", throwable.getMessage() + ""));

        } else {
            LMHttpHelper.addTemplate(bean,LMApplication.getSystemL())
                    .subscribe(baseBean -> {
                        Log.e("qob", "addTemplate " + baseBean);
                        handleResult(baseBean);
                    }, throwable -> TLog.e("EditActivity", throwable.getMessage() + ""));
        }
    }

    private void handleResult(UploadTempletResultBean baseBean) {
        // Only code 200 counts as success. Any other code shows the server's own message.
        if (baseBean.getCode() != 200) {
            WidgetUtil.showToast(baseBean.getMsg(), LMEditNewActivity.this);
            return;
        }
        WidgetUtil.showToast(R.string.success_text, LMEditNewActivity.this);
    }

    private UploadTempletBean createTempletBean() {
        UploadTempletBean bean = new UploadTempletBean();

        bean.setLabelName(mTemplet.getLabelName());
        bean.setOrganizationId(2);
        bean.setLabelEnglish(mTemplet.getLabelName());
        bean.setMachine(mTemplet.getDeviceName());
        // The casts truncate, so a width of 40.8 is sent as 40.
        bean.setLabelWidth((int) mTemplet.getLabelWidth());
        bean.setLabelLength((int) mTemplet.getLabelHeight());

        bean.setPaperType(convertPaperType());

        bean.setPicture(mTemplet.getNetworkPicPath());

        bean.setPaperDirection(mTemplet.getDirection() + "");
        bean.setLanguage(LMApplication.getSystemL());
        bean.setUserId(CacheDataHelper.getInstance().getUserId());
        bean.setValue(TempletUtil.templetToJsonString(mTemplet, 2L, templetView.getItemDBList()));
        bean.setSoftwareType("android");
        // The stored user name is sent with "86" in front of it.
        bean.setTelephone("86" + PreferenceUtil.getConfigString("label_printer_preference", "userName"));
        bean.setEdit(1);
        bean.setLabel(mTemplet.lineLabel);
        bean.setTailDirection(convertTailDirection());
        bean.setTailLength((int) mTemplet.getTailLength());
        return bean;
    }

    /**
     * 0 maps to up, 1 to down and 2 to left. Any other value, including out-of-range ones, maps to
     * right.
     */
    private String convertTailDirection() {
        if (mTemplet.getTailDiretion() == 0) {
            return "up";
        } else if (mTemplet.getTailDiretion() == 1) {
            return "down";
        } else if (mTemplet.getTailDiretion() == 2) {
            return "left";
        } else {
            return "right";
        }
    }

    /**
     * 0 is continuous, 1 is hole, 2 is gap and 3 is black. Unknown values fall back to continuous.
     */
    private String convertPaperType() {
        if (mTemplet.getPaperType() == 0) {
            return "continuous";//连续纸
        } else if (mTemplet.getPaperType() == 1) {
            return "hole";//定孔纸
        } else if (mTemplet.getPaperType() == 3) {
            return "black";//黑标纸
        } else if (mTemplet.getPaperType() == 2) {
            return "gap";//缝隙纸
        } else {
            return "continuous";//连续纸
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    protected void initData() {
    }

    /**
     * Fraction by which the label is shrunk. 0 means no shrink.
     */
    private float biCha = 0;

    private float defMovex = 0;

    /**
     * Fits the label into the space above the edit panel. The scale factor and x offset go to
     * templetView. Example: screen width 1080 gives w = 1010. A 50×30 label gives w1 = 20.2 and
     * sw1 = 606. templetView 1400 high and the panel 900 high give viewH = 460. Since 606 > 460,
     * the scale is 460/606 ≈ 0.759, biCha ≈ 0.241 and defMovex ≈ 121.7.
     */
    private void initDefScanBI() {
        float w = getResources().getDisplayMetrics().widthPixels - 20 - 50;
        float w1 = w / mTemplet.labelWidth;
        float sw1 = w1 * mTemplet.labelHeight;
        float mainlmEditViewH = mainlmEdit.getMeasuredHeight();
        float templetViewH = templetView.getMeasuredHeight();

        float viewH = templetViewH - mainlmEditViewH - 40;
        // A zero height means the views have not been measured yet. Nothing is applied in that
        // case, and the previous biCha and defMovex stay as they are.
        if (mainlmEditViewH == 0 || templetViewH == 0) {
            return;
        }
        Log.e("liu", "mainlmEditViewH=" + mainlmEditViewH + "    templetViewH=" + templetViewH);
        Log.e("liu", " mTemplet.labelWidth=" + mTemplet.labelWidth + "    mTemplet.labelHeight=" + mTemplet.labelHeight);
        Log.e("liu", "viewH=" + viewH + "    mFrameHeight=" + sw1);
        if (sw1 > viewH) {
            float gao_chao = viewH / sw1;
            biCha = 1 - gao_chao;
        } else {
            biCha = 0;
        }
        // Shifts by half of the width lost to shrinking, which keeps the scaled label centred
        // horizontally.
        defMovex = w * biCha / 2;
        Log.e("liu", "1-biCha=" + (1 - biCha));
        templetView.setDefScanBiAndMove(1 - biCha, defMovex);
    }

    private void showNavBarDeviceInfo() {

    }

    /**
     * The fragment is created once and found again by its tag, and later calls only show it. The
     * font callback writes to whichever view is current when a font is picked. This method always
     * returns null.
     */
    private View getTextStyleView() {
        flContainer.setVisibility(View.VISIBLE);
        flGongNeng.setVisibility(View.GONE);
        ArrayList<MyFontLanguageItem> languages = new ArrayList<>();
        for (MyFontLanguageItem item : CacheDataHelper.getInstance().getLanguages()) {
            languages.add(item);
        }
        if (getSupportFragmentManager().findFragmentByTag("fontsListFragment") == null) {
            fontsListFragment = FontsListFragment.Companion.createInstance(languages, false,
                    new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String s, String s2) {
                    mCurrentView.setFontType(s);
                    mCurrentView.mItem.text.fontURL = s2;
                    templetView.updateItemView();

                    return null;
                }
            });
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fontsListFragment, "fontsListFragment").commit();

        } else {
            getSupportFragmentManager().beginTransaction().show(fontsListFragment).commit();
        }

        String type = mCurrentView.mItem.text.fontType;
        // Items with no font type select the default font in the list.
        if (type == null) {
            type = CacheUtil.INSTANCE.getDefaultFontPath();
        }
        fontsListFragment.requestSelectedFont(type);

        return null;
    }

    private LmLoadZitiUitl lmLoadZitiUitl;

    ArrayList<FontBean> LMFontsBeans = new ArrayList<>();

    /**
     * The list starts with the built-in entry, then local font files. Fonts from the loader with a
     * known name update that entry's key and paths. New names are saved to Realm and added with
     * download set to 0.
     */
    private void initZiti() {
        LMFontsBeans.clear();
        FontBean red = new FontBean(getResources().getString(R.string.lm_my_hei_ti), 1);
        LMFontsBeans.add(red);
        List<File> files = FileUtil.listFont(this);
        for (File file : files) {
            FontBean red_f = new FontBean(file.getName(), 1);
            red_f.setLocationPath(file.getPath());
            red_f.setPath(file.getPath());
            red_f.setFileKey(file.getName());
            LMFontsBeans.add(red_f);
        }

        lmLoadZitiUitl = new LmLoadZitiUitl();
        lmLoadZitiUitl.startLoad(this, new LmLoadZitiUitl.LoadZiTiLister() {
            @Override
            public void loadZiTi(ArrayList<FontBean> FontBeans) {
                for (FontBean bean : FontBeans) {
                    boolean f = false;
                    for (int i = 0; i < LMFontsBeans.size(); i++) {
                        FontBean bb = LMFontsBeans.get(i);
                        if (bb.getName().equals(bean.getName())) {
                            f = true;
                            if (TextUtils.isEmpty(bean.getFileKey())) {
                                // With no file key, the key becomes the path from its last
                                // "template" onward, so ".../x/template/a.ttf" gives
                                // "template/a.ttf".
                                bean.setFileKey(bean.getPath().substring(bean.getPath().lastIndexOf("template")));
                            }
                            bb.setFileKey(bean.getFileKey());
                            bb.setLocationPath(CommBusiness.getFontPath() + bean.getFileKey());
                            bb.setPath(bean.getPath());
                        }
                    }
                    if (!f) {
                        FontsBean fontsBean = new FontsBean();
                        fontsBean.setName(bean.getName());
                        if (TextUtils.isEmpty(bean.getFileKey())) {
                            bean.setFileKey(bean.getPath().substring(bean.getPath().lastIndexOf("template")));
                        }
                        fontsBean.setPath(CommBusiness.getFontPath() + bean.getFileKey());
                        fontsBean.setLanguage(LMApplication.getSystemL());
                        FontsBeanRealm.insertFileBean(mRealm, fontsBean);
                        bean.setDownload(0);
                        bean.setLocationPath(CommBusiness.getFontPath() + bean.getFileKey());
                        LMFontsBeans.add(bean);
                    }

                }
                // The adapter refresh is posted to a Handler rather than run inside the loader
                // callback.
                if (ziTiAdapter != null) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            ziTiAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void loadZiTiF() {

            }
        });
        // Realm entries are added only when their file exists on disk. Duplicates are detected
        // through a substring search of the names seen so far, so a name that appears inside an
        // earlier one is also skipped. These entries are not checked against names already in
        // LMFontsBeans.
        List<FontsBean> fileBeans = FontsBeanRealm.queryAllFontsBean(mRealm, LMApplication.getSystemL());
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < fileBeans.size(); i++) {
            FontsBean bb = fileBeans.get(i);
            FontBean redf = new FontBean(bb.getName(), 1);
            redf.setLocationPath(bb.getPath());
            try {
                File f = new File(bb.getPath());
                if (f.exists()) {
                    Log.e("liu", "存在的文件:" + bb.getPath() + "    key= bb.getName()=" + bb.getName());
                    if (stringBuilder.indexOf(bb.getName()) == -1) {
                        LMFontsBeans.add(redf);
                        stringBuilder.append(bb.getName());
                    }
                }
            } catch (Exception ee) {

            }
        }
        Log.e("liu", "LMFontsBeans.size=" + LMFontsBeans.size());


    }


    LMEditZiTiAdapter ziTiAdapter;


    /**
     * Side effect: the selected view becomes mCurrentView. The return value is a copy, or null
     * when nothing is selected.
     */
    private Item getCurrItem() {
        ItemView itemView = templetView.getSelectedView();
        if (itemView != null) {
            mCurrentView = itemView;
            return mCurrentView.copyToOld();
        } else {
            return null;
        }


    }



    private void methodOpenGallery() {
        showPicGallery();
    }

    /**
     * Request code 2 links this annotation to the requestPermissions call below, so the method
     * runs again once the camera is granted. Scan results come back under request code 10.
     */
    @AfterPermissionGranted(2)
    private void methodRequiresCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(CaptureActivity.createIntent(LMEditNewActivity.this, ScanType.COMMON), 10);
        } else {
            EasyPermissions.requestPermissions(this, "",
                    2, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which is what re-invokes the annotated method
        // after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void inputFinish() {

    }

}
