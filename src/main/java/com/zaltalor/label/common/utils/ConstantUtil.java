/*
 * Holds the app's shared constants: on/off switches, int codes for device, mode, login-entry,
 * category and origin choices, preference file and key names, intent and broadcast strings, date
 * pattern strings and permission request codes. Nothing here is computed; other classes read these
 * fields directly, so changing a string value cuts code off from data already saved or sent under
 * the old value.
 */
package com.zaltalor.label.common.utils;

public class ConstantUtil {
    //创建系统常量类

    public static final boolean isLog = true; //log开关
    /**
     * isLog and isDebug are compile-time constants, so code guarded by them is fixed when the app
     * is built and switching either needs a rebuild.
     */
    public static final boolean isDebug = true; //debug开关

    public static final int HALF_SPEED = 0;
    public static final int HALF_ALL = 1;

    /**
     * These reuse 0 and 1, the same numbers as the HALF_ pair above, so a bare int does not tell
     * which pair it belongs to.
     */
    public static final int DeviceType_Two = 0;
    public static final int DeviceType_Half = 1;


    /**
     * Preference file names and keys; renaming any of these strings leaves values written under
     * the old name unreadable to the new code.
     */
    public static final String PREFERENCE_NAME_FILE_NAME = "label_printer_preference"; //shared文件
    public static final String PREFERENCE_USER_FILE = "preference_user"; //shared用户文件
    public static final String PREFERENCE_LM_DeviceType = "key_selectDeviceType";
    public static final String PREFERENCE_LM_DeviceName = "key_selectDeviceName";
    public static final String PREFERENCE_LM_HalfType = "key_HalfType";
    public static final String PREFERENCE_COUNTRY = "country";
    public static final String PREFERENCE_COUNTRY_NAME = "country_name";
    public static final String PREFERENCE_USER_MAIL = "userMail";
    public static final String PREFERENCE_USER_PSD = "userPsd";
    public static final String PREFERENCE_USER_PHONE = "userPhone";
    public static final String PREFERENCE_USER_NAME = "userName";
    public static final String PREFERENCE_USER_ID = "keyUserId";
    public static final String PREFERENCE_USER_AD_TIME = "ad_time";

    public static final int LOGIN_ENTER_LOGIN = 0;
    public static final int LOGIN_ENTER_OHTER = 1;
    public static final String INTENT_LOGIN_ENTER = "intent_extra_login_enter";
    public static final String INTENT_EXTRA_PICPATH = "intent_extra_picpath";

    public static final String LOGIN_TOKEN = "login_token";
    public static final String LOGIN_TOKEN_TXT = "logintoken.txt";




    /**
     * Pattern letters follow SimpleDateFormat: HH is the 24-hour clock, mm minutes, MM months and
     * SSS milliseconds, so a time of 14:05:09.250 renders under TIME_FORMAT_HMS as 14:05:09.
     */
    public static final String TIME_FORMAT_MS = "mm:ss";
    public static final String TIME_FORMAT_HMS = "HH:mm:ss";
    public static final String TIME_FORMAT_HM = "HH:mm";
    public static final String TIME_FORMAT_YMDHM = "yyyy-MM-dd HH:mm";
    public static final String TIME_FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT_YMDHMSS = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String TIME_FORMAT_YMDHM_SLASH = "yyyy/MM/dd HH:mm";
    public static final String TIME_FORMAT_YMDHM_POINT = "yyyy.MM.dd HH:mm";
    public static final String TIME_FORMAT_YMD = "yyyy-MM-dd";
    public static final String TIME_FORMAT_YMD_SLASH = "yyyy/MM/dd";
    public static final String TIME_FORMAT_YMD_POINT = "yyyy.MM.dd";
    public static final String TIME_FORMAT_MDHM = "MM/dd HH:mm";
    public static final String TIME_FORMAT_MD_HM = "MM-dd HH:mm";
    /**
     * The embedded newline puts the year on its own line above MM/dd, so formatted text spans two
     * lines.
     */
    public static final String TIME_FORMAT_Y_MD = "yyyy\nMM/dd";
    public static final String TIME_FORMAT_MD= "MM/dd";
    public static final String TIME_FORMAT_YEAR= "yyyy";



    /**
     * Request codes 1 to 5 are distinct, so a permission result can be matched to the request that
     * raised it.
     */
    public static final int RC_EXTERNAL_STORAGE = 1;
    public static final int RC_CAMERA = 2;
    public static final int RC_ACCESS_FINE_LOCATION = 3;
    public static final int RC_RECORD_AUDIO = 4;
    public static final int RC_CALL_PHONE = 5;

    //动态广播
    public static final String ACTION_DATA_SYNC_SHOW_DIALOG = "action_data_sync_show_dialog"; //同步弹框
    public static final String ACTION_DATA_SYNC_DISMISS_DIALOG = "action_data_sync_dismiss_dialog"; //同步结束解除弹框
    public static final String ACTION_DATA_SYNC_FAIL = "action_data_sync_fail"; //同步失败
    public static final String ACTION_DATA_SYNC_TIMEOUT = "action_data_sync_time_out"; // 同步过程中同步超时失败

    public static final int LABEL_LIVING = 1;
    public static final int LABEL_COMMERCIAL = 2;
    public static final int LABEL_OFFICE = 3;
    public static final int LABEL_FUN = 4;


    /**
     * The two origin pairs number MyFile and MyLibrary in opposite orders (2 and 1 for preview, 1
     * and 2 for Excel loading), so a constant from one pair cannot stand in for its namesake in
     * the other.
     */
    public static final int PreviewFromMyFile = 2;
    public static final int PreviewFromMyLibrary = 1;
    public static final int ExcelLoadOriginMyLib = 2;
    public static final int ExcelLoadOriginMyFile = 1;

    public static final String INTENT_EXTRA_LABLE = "intent_extra_lable";
}
