package com.zaltalor.label.common.utils;

import com.google.gson.Gson;
import com.lanmelor.templet.core.Templet;
import com.zaltalor.label.common.db.MyFontLanguageItem;
import com.zaltalor.label.main.bean.LMDeviceTypeBean;
import com.zaltalor.label.main.bean.PreviewBean;
import com.zaltalor.label.main.view.bean.BTInfo;
import com.zaltalor.label.main.view.bean.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * State handed between screens in memory (Excel columns, code types, connected printers, the
 * template shown in preview or opened from elsewhere); token, user and role are kept through
 * PreferenceUtil.
 */
public class CacheDataHelper {
    private static final CacheDataHelper INSTANCE = new CacheDataHelper();

    private final Map<String, List<String>> excelDatas = new HashMap<>();
    private final List<Integer> codeTypes = new ArrayList<>();
    private final List<Integer> twoCodeTypes = new ArrayList<>();
    private final List<BTInfo> btConnectDevices = new ArrayList<>();
    private PreviewBean previewBean;
    private Templet en13Templet;
    private Templet shareTemplet;

    public static CacheDataHelper getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return PreferenceUtil.getToken();
    }

    public void setToken(String token) {
        PreferenceUtil.saveToken(token);
    }

    public long getUserId() {
        return PreferenceUtil.getUserId();
    }

    public void setUserId(long userId) {
        PreferenceUtil.setUserId(userId);
    }

    /** The role the old login reply names ("user"); PreferenceUtil's int slot cannot hold it. */
    public void setRoleName(String roleName) {
        PreferenceUtil.setSingleConfigInfo("token_preferences", "role_name_text", roleName);
    }

    /** Device types stored from the server's device list. */
    public List<LMDeviceTypeBean> getMyDevices() {
        return DBHelper.getInstance().queryAll(LMDeviceTypeBean.class);
    }

    /** The device type chosen last (PreferenceUtil's index); a blank one while none is known. */
    public LMDeviceTypeBean getSaveDevice() {
        List<LMDeviceTypeBean> devices = getMyDevices();
        int index = PreferenceUtil.getSaveDeviceIndex();
        if (devices != null && index >= 0 && index < devices.size()) {
            return devices.get(index);
        }
        return new LMDeviceTypeBean();
    }

    public List<BTInfo> getBTConnectDevices() {
        return btConnectDevices;
    }

    public void addBTConnectDevice(BTInfo info) {
        btConnectDevices.add(info);
    }

    /** Font language tabs: the user's own fonts first, then each font language. */
    public List<MyFontLanguageItem> getLanguages() {
        List<MyFontLanguageItem> list = new ArrayList<>();
        list.add(new MyFontLanguageItem("我的字体", "my"));
        for (Language language : Language.values()) {
            if (language == Language.DEFAULT) continue;
            Locale locale = Locale.forLanguageTag(language.getValue());
            list.add(new MyFontLanguageItem(locale.getDisplayName(locale), language.getValue()));
        }
        return list;
    }

    public void addExcelData(String key, String content) {
        List<String> list = excelDatas.get(key);
        if (list == null) {
            list = new ArrayList<>();
            excelDatas.put(key, list);
        }
        list.add(content);
    }

    /** A column for an item of the given type (0 text, 1 one-dimensional, 2 two-dimensional code). */
    public void addExcelData(List<String> column, int type) {
        String key = type == 1 ? "excel_one" : type == 2 ? "excel_two" : "excel_text";
        addExcelData(key, new Gson().toJson(column));
    }

    public List<String> getExcelDatas(String key) {
        return excelDatas.get(key);
    }

    public void clearExcelData() {
        excelDatas.clear();
    }

    public void addCodeType(int type) {
        codeTypes.add(type);
    }

    public List<Integer> getCodeType() {
        return codeTypes;
    }

    public void clearCodeType() {
        codeTypes.clear();
    }

    public void addTwoCodeType(int type) {
        twoCodeTypes.add(type);
    }

    public List<Integer> getTwoCodeType() {
        return twoCodeTypes;
    }

    public void clearTwoCodeType() {
        twoCodeTypes.clear();
    }

    public PreviewBean getPreviewBean() {
        return previewBean;
    }

    public void setPreviewBean(PreviewBean previewBean) {
        this.previewBean = previewBean;
    }

    public Templet getEN13Templet() {
        return en13Templet;
    }

    public void setEN13Templet(Templet templet) {
        en13Templet = templet;
    }

    public Templet getShareTemplet() {
        return shareTemplet;
    }
}
