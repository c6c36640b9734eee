/*
 * Reads and writes key-value settings in Android SharedPreferences files, opened in MODE_PRIVATE
 * unless a caller passes a mode. Generic helpers take a file name and a key, and dispatch writes
 * on the value's runtime type. Typed shortcuts fix both file and key: login data goes in
 * "token_preferences", and app and printer settings go in "share_preferences". The generic and
 * login helpers use the static context captured from LMApplication, while the share_preferences
 * helpers use the Context passed in. Every write ends with a synchronous commit().
 */
package com.zaltalor.label.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltalor.label.main.view.LMApplication;
import com.lanmelor.templet.util.TLog;

import java.util.Map;
import java.util.Set;

public class PreferenceUtil {
    /**
     * Assigned once when the class is initialised, so the class must first be used only after
     * LMApplication.getInstance() can supply a usable context.
     */
    public static Context context = LMApplication.getInstance();
    //历史账户配置配置文件
    public static final String ACCOUNT_HISTORY_PREFERENCES = "accounthistory_preferences";
    //通用配置配置文件
    public static final String SYSCONFIG_PREFERENCES = "sysconfig_preferences";

    /**
     * 应用配置相关函数
     **/
    public static void setSingleConfigInfo(String confType, String paramName, Object paramValue) {
        // Delegates with MODE_PRIVATE. The runtime type of paramValue selects the editor method in
        // the four-argument overload.
        setSingleConfigInfo(confType, paramName, paramValue, Context.MODE_PRIVATE);
    }
    public static void setConfigInfo(String paramName, Object paramValue) {
        // Always writes to the file "label_printer_preference", so these values are read back by
        // passing that name as confType.
        PreferenceUtil.setSingleConfigInfo("label_printer_preference", paramName, paramValue);
    }

    /**
     * A value that is not Boolean, String, Long, Float or Set is cast to Integer. For example, a
     * Double throws ClassCastException, and a null value throws NullPointerException when it is
     * unboxed for putInt.
     */
    private static void setSingleConfigInfo(String confType, String paramName, Object paramValue, int mode) {
        SharedPreferences mPref = context.getSharedPreferences(confType, mode);
        SharedPreferences.Editor editor = mPref.edit();
        if (paramValue instanceof Boolean) {
            editor.putBoolean(paramName, (Boolean) paramValue);
        }
        else if (paramValue instanceof String) {
            editor.putString(paramName, (String) paramValue);
        }
        else if (paramValue instanceof Long) {
            editor.putLong(paramName, (Long) paramValue);
        }
        else if (paramValue instanceof Float) {
            editor.putFloat(paramName, (Float) paramValue);
        }
        else if (paramValue instanceof Set){
            // The cast is unchecked, so the element types of the Set are not verified at this
            // point.
            editor.putStringSet(paramName, (Set<String>)paramValue);
        }
        else {
            editor.putInt(paramName, (Integer) paramValue);
        }
        // commit() writes synchronously, and its boolean result is dropped, so the caller cannot
        // see a failed write.
        editor.commit();
    }

    /**
     * 保存一组信息
     * @param confType 配置文件类型
     * @param multiConfig 信息数据
     */
    public static boolean setMultiConfigInfo(String confType, Map<String, Object> multiConfig) {
        return setMultiConfigInfo(confType, multiConfig, Context.MODE_PRIVATE);
    }

    /**
     * Returns false for a null or empty map without opening the file. Otherwise each entry goes
     * through setSingleConfigInfo with its own commit, so three entries mean three commits, and
     * the result is true whatever those commits return.
     */
    public static boolean setMultiConfigInteger(String confType, Map<String, Integer> integerMap) {
        if (integerMap == null || integerMap.size() == 0) {
            return false;
        }

        Set<String> keyMap = integerMap.keySet();
        for (String key : keyMap) {
            setSingleConfigInfo(confType, key, integerMap.get(key));
        }
        return true;
    }

    /**
     * All entries share one editor and one commit, and that commit's result is returned. There is
     * no Set branch here, so a Set value falls to the Integer cast and throws ClassCastException.
     * A null map throws NullPointerException at keySet().
     */
    public static boolean setMultiConfigInfo(String confType, Map<String, Object> multiConfig, int mode) {
        SharedPreferences mPref = context.getSharedPreferences(confType, mode);
        SharedPreferences.Editor editor = mPref.edit();
        Set<String> keyMap = multiConfig.keySet();
        for (String key : keyMap) {
            Object paramValue = multiConfig.get(key);
            if (paramValue instanceof Boolean) {
                editor.putBoolean(key, (Boolean) paramValue);
            }
            else if (paramValue instanceof String) {
                editor.putString(key, (String) paramValue);
            }
            else if (paramValue instanceof Long) {
                editor.putLong(key, (Long) paramValue);
            }
            else if (paramValue instanceof Float) {
                editor.putFloat(key, (Float) paramValue);
            }
            else {
                editor.putInt(key, (Integer) paramValue);
            }
        }
        return editor.commit();
    }

    /**
     * 获取应用配置信息（Boolean 类型）
     * @param confType 配置文件类型
     * @param paramName 配置参数名称
     * @return 配置参数值
     */
    public static boolean getConfigBoolean(String confType, String paramName) {
        return PreferenceUtil.getConfigBoolean(confType, paramName, Context.MODE_PRIVATE);
    }

    /**
     * 获取应用配置信息（Boolean 类型）
     * @param confType 配置文件类型
     * @param paramName 配置参数名称
     * @return 配置参数值
     */
    public static boolean getConfigBoolean(String confType, String paramName, int mod) {
        // A missing key reads as false, the same as a stored false.
        SharedPreferences mPref = context.getSharedPreferences(confType, mod);
        //应用配置信息
        return mPref.getBoolean(paramName, false);
    }

    /**
     * A missing key yields "" through this overload. The next overload lets the caller pick the
     * fallback, for example null, to tell absent from empty.
     */
    public static String getConfigString(String confType, String paramName) {
        return getConfigString(confType, paramName, Context.MODE_PRIVATE);
    }
    public static String getConfigString(String confType, String paramName, String defaultValue) {
        return getConfigString(confType, paramName, defaultValue,Context.MODE_PRIVATE);
    }

    private static String getConfigString(String confType, String paramName, int mod) {
        SharedPreferences mPref = context.getSharedPreferences(confType, mod);
        //应用配置信息
        return mPref.getString(paramName, "");
    }

    private static String getConfigString(String confType, String paramName, String defaultValue,int mod) {
        SharedPreferences mPref = context.getSharedPreferences(confType, mod);
        //应用配置信息
        return mPref.getString(paramName, defaultValue);
    }

    /**
     * The primitive from getLong is boxed into a Long, with 0 for a missing key.
     */
    public static Long getConfigLong(String confType, String paramName) {
        return PreferenceUtil.getConfigLong(confType, paramName, Context.MODE_PRIVATE);
    }

    public static Long getConfigLong(String confType, String paramName, int mod) {
        SharedPreferences mPref = context.getSharedPreferences(confType, mod);
        //应用配置信息
        return  mPref.getLong(paramName, 0);
    }

    /**
     * A missing key reads as 0, indistinguishable from a stored 0.
     */
    public static int getConfigInt(String confType, String paramName) {
        return PreferenceUtil.getConfigInt(confType, paramName, Context.MODE_PRIVATE);
    }

    public static int getConfigInt(String confType, String paramName, int mod) {
        SharedPreferences mPref = context.getSharedPreferences(confType, mod);
        //应用配置信息
        return  mPref.getInt(paramName, 0);
    }

    /**
     * The primitive from getFloat is boxed into a Float, with 0 for a missing key.
     */
    public static Float getConfigFloat(String confType, String paramName) {
        return PreferenceUtil.getConfigFloat(confType, paramName, Context.MODE_PRIVATE);
    }

    public static Float getConfigFloat(String confType, String paramName, int mod) {
        SharedPreferences mPref = context.getSharedPreferences(confType, mod);
        //应用配置信息
        return  mPref.getFloat(paramName, 0);
    }

    /**
     * 删除配置文件配置项
     * @param paramName 配置参数名称
     */
    public static boolean deleteConfig(String confType, String paramName) {
        return PreferenceUtil.deleteConfig(confType, paramName, Context.MODE_PRIVATE);
    }

    /**
     * 删除配置文件配置项
     * @param paramName 配置参数名称
     */
    public static boolean deleteConfig(String confType, String paramName, int mod) {
        // The file is opened through the getSharedPreferences helper below. Removing an absent key
        // still performs a commit.
        SharedPreferences mPref = getSharedPreferences(confType, mod);
        SharedPreferences.Editor editor = mPref.edit();
        editor.remove(paramName);
        return editor.commit();
    }


    //******************** sharePreference *********************//
    public static SharedPreferences getSharedPreferences(String fileName) {
        // Returns the raw SharedPreferences so callers can use reads, edits or listeners not
        // wrapped by this class.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(String fileName, int mode) {
        return context.getSharedPreferences(fileName, mode);
    }


    public static Map<String, Integer> getAll(String fileName) {
        SharedPreferences mPref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The cast is unchecked. The map keeps whatever types the file stores, and a non-Integer
        // value fails only when a caller reads it as Integer.
        Map<String, Integer> map = (Map<String, Integer>) mPref.getAll();

        return map;
    }


    //************************ login *********************//
    public static void saveToken(String authToken) {
        // The token, remember-password flag, device index, user id and role all share this file,
        // so their keys must stay distinct within it.
        SharedPreferences preferences = context.getSharedPreferences("token_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("token_key", authToken);
        editor.commit();
    }

    public static String getToken() {
        SharedPreferences preferences = context.getSharedPreferences("token_preferences", Context.MODE_PRIVATE);
        // The null default separates a token that was never saved from a stored empty string.
        return preferences.getString("token_key", null);
    }



    public static boolean getSaveRememberPwdFlag() {
        SharedPreferences preferences = context.getSharedPreferences("token_preferences", Context.MODE_PRIVATE);
        return preferences.getBoolean("userSaveRememberPwd_key", false);
    }

    public static void saveRememberPwdFlag(boolean isUserSaveRememberPwd) {
        SharedPreferences preferences = context.getSharedPreferences("token_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("userSaveRememberPwd_key", isUserSaveRememberPwd);
        editor.commit();
    }

    public static int getSaveDeviceIndex() {
        SharedPreferences preferences = context.getSharedPreferences("token_preferences", Context.MODE_PRIVATE);
        // Returns 0 when no index was saved, which is also a valid stored index.
        return preferences.getInt("userSaveDeviceIndex_key", 0);
    }

    public static void saveSaveDeviceIndex(int deviceIndex) {
        SharedPreferences preferences = context.getSharedPreferences("token_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("userSaveDeviceIndex_key", deviceIndex);
        editor.commit();
    }



    public static long getUserId() {
        SharedPreferences preferences = context.getSharedPreferences("token_preferences", Context.MODE_PRIVATE);
        // Returns 0L when no user id was saved.
        return preferences.getLong("userId_key", 0L);
    }

    public static void setUserId(long userId) {
        SharedPreferences preferences = context.getSharedPreferences("token_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("userId_key", userId);
        editor.commit();
    }

    //************************ roleName *********************//
    public static void saveRoleName(int roleName) {
        // Stored as an int; getRoleName returns 0 when nothing was saved.
        SharedPreferences preferences = context.getSharedPreferences("token_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("role_name", roleName);
        editor.commit();
    }

    public static int getRoleName() {
        SharedPreferences preferences = context.getSharedPreferences("token_preferences", Context.MODE_PRIVATE);
        return preferences.getInt("role_name", 0);
    }



    //************************ share key *********************//
    public static void saveShareKey(Context context, String shareKey) {
        // The Context parameter shadows the static field, so this helper and every one after it
        // use the caller's Context and the file "share_preferences".
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("share_key", shareKey);
        editor.commit();
    }

    public static String getShareKey(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        // Returns null when no share key was saved.
        return preferences.getString("share_key", null);
    }

    //************************ Language value*********************//
    public static void saveLanguage(Context context, int val){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("language_key", val);
        editor.commit();
    }


    public static int getLanguage(Context context){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        // Returns 100 when no value was saved.
        return preferences.getInt("language_key", 100);
    }

    //************************ nick name*********************//
    public static void saveNickName(Context context, String name){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("nick_name", name);
        editor.commit();
    }

    public static String getNickName(Context context){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        // Returns "" rather than null when no name was saved.
        return preferences.getString("nick_name", "");
    }

    //************************ Welcome *********************//
    public static void saveNeedWelcome(Context context, boolean value){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("need_welcome", value);
        editor.commit();
    }

    public static boolean getNeedWelcome(Context context){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh file reports true until saveNeedWelcome(context, false) is
        // committed.
        return preferences.getBoolean("need_welcome", true);
    }


    //************************ print device name *********************//
    public static void savePrintSetDeviceName(Context context, String devicename){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("print_set_devicename", devicename);
        editor.commit();
    }

    //************************ print device firmware version *********************//
    public static void saveFirmwareVersion(Context context, String firmwareVersion){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("print_firmware_version", firmwareVersion);
        editor.commit();
    }

    public static String getPrintFirmwareVersion(Context context){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        // Returns "0.0.0" when no version was saved.
        return preferences.getString("print_firmware_version", "0.0.0");
    }

    public static String getPrintSetDeviceName(Context context){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        // Returns "" when no device name was saved.
        return preferences.getString("print_set_devicename", "");
    }


    //************************ printer params *********************//
    public static void savePrinterParams(Context context, String deviceName, String paramName, int value){
        // The key is "print_" + deviceName + "_" + paramName; for example, "P1" and "density" give
        // "print_P1_density". The parts are not escaped, so deviceName "a_b" with paramName "c"
        // and deviceName "a" with paramName "b_c" both give "print_a_b_c".
        TLog.e("savePrinterParams","savePrinterParams:print_"+deviceName+"_"+paramName);
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("print_"+deviceName+"_"+paramName, value);
        editor.commit();
    }

    public static int getPrinterParams(Context context, String deviceName, String paramName, int defaultValue){
        TLog.e("getPrinterParams","getPrinterParams:print_"+deviceName+"_"+paramName);
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        // Builds the same composed key as savePrinterParams, and returns defaultValue when that
        // key is absent.
        return preferences.getInt("print_"+deviceName+"_"+paramName, defaultValue);
    }

    //************************ device mac address *********************//
    public static void saveDeviceMac(Context context, String deviceMac){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("device_mac", deviceMac);
        editor.commit();
    }

    public static String getDeviceMac(Context context){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        // Returns null when no address was saved.
        return preferences.getString("device_mac", null);
    }

    //************************ Excel load origin type *********************//
    public static void saveExcelLoadOrigin(Context context, int originType){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("LoadOriginType", originType);
        editor.commit();
    }

    public static int getExcelLoadOrigin(Context context){
        SharedPreferences preferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        // Returns 1 when no origin type was saved.
        return preferences.getInt("LoadOriginType", 1);
    }

}
