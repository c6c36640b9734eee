/*
 * Drives a phone-number login screen that also switches into a registration mode, chosen by the
 * boolean loginFlag. initView binds the views and builds the clickable agreement text, initData
 * loads the saved phone, country code and remember-password flag from preferences and hands them
 * to setLayout, and initEvent routes taps to onClick. Verification codes are requested through
 * LMHttpHelper, and the send button is locked by a countdown after a successful send. A server
 * login result, whether from the form or from a WeChat event delivered by EventBus, goes to
 * handleLoginResult, which stores the credentials and token and opens the next screen. initData
 * reads views bound in initView, so it must run after it.
 */
package com.zaltalor.label.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltalor.label.R;
import com.zaltalor.label.common.event.WeChatOkEvent;
import com.zaltalor.label.common.http.LMHttpHelper;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.common.utils.CountDownTimerUtils;
import com.zaltalor.label.common.utils.PhoneUtils;
import com.zaltalor.label.common.utils.PreferenceUtil;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.bean.LMDeviceTypeBean;
import com.zaltalor.label.main.bean.LoginResultBean;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.widget.CountryCodeDialog;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.util.TLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

/**
 * One activity serves both login and registration; loginFlag decides which groups of views are
 * visible and what the main button does.
 */
public class LMLoginActivity extends SuperActivity implements View.OnClickListener {

    private EditText mPhoneEt;
    private TextView mCountryEt;
    private TextView mCountryName;
    private CheckBox mLoginRememberPwdCb;
    private CheckBox mLoginPrivacyCb;
    private LinearLayout mLoginSavePwdLL;
    private RelativeLayout mLoginPrivacyRL;
    private LinearLayout mLoginThirdLL;
    private LinearLayout mLoginLl;
    private LinearLayout mRegisterLl;
    private LinearLayout mRegisterPasswordLl;
    private EditText mVerCodeEt;
    private TextView mVerCodeBtn;
    private EditText mPasswordEt;
    private TextView mPasswordBtn;
    private EditText mRegisterPasswordEt;
    private TextView mLoginTv;
    /**
     * True means login mode and false means register mode; initData sets it to true and each tap
     * on login_msg_tv flips it.
     */
    private boolean loginFlag;
    private TextView mMsgTv;
    private LinearLayout mRegisterCountryP;
    private TextView mOptions;
    private LinearLayout mBack;
    /**
     * Kept as a field so that the selection callback can dismiss the dialog; a new dialog is
     * created on every tap of the country row.
     */
    private CountryCodeDialog mCountryDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registration lets onWeChatOkSyncEvent receive WeChatOkEvent; onDestroy unregisters, so
        // the activity is not held after it is destroyed.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("qob", "LMLoginActivity onPause");

        // Hides the soft keyboard when the screen loses focus; any view attached to this window
        // gives the same window token.
        InputMethodManager is = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (is != null) {
            is.hideSoftInputFromWindow(mLoginLl.getWindowToken(), 0);
        }
    }

    private int mLoginEnterType = 0;//1表示登陆成功后直接finish，其余情况进入主页

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
        // When the extra is absent the default 0 applies, so after a successful login the user is
        // sent on to the main or edit screen instead of simply returning.
        mLoginEnterType = getIntent().getIntExtra("intent_extra_login_enter", 0);
        mPhoneEt = findViewById(R.id.login_phone_et);
        mCountryEt = findViewById(R.id.login_country_et);
        mCountryName = findViewById(R.id.login_country_name_et);
        mLoginRememberPwdCb = findViewById(R.id.cb_login_remeber);
        mLoginPrivacyCb = findViewById(R.id.cb_login_privacy);
        mLoginSavePwdLL = findViewById(R.id.ll_login_savepwd);
        mLoginPrivacyRL = findViewById(R.id.rl_login_privacy);
        mLoginThirdLL = findViewById(R.id.ll_login_third);
        mLoginLl = findViewById(R.id.login_login_ll);
        mRegisterLl = findViewById(R.id.login_register_ll);
        mRegisterPasswordLl = findViewById(R.id.register_password_ll);
        mVerCodeEt = findViewById(R.id.login_verification_code_et);
        mVerCodeBtn = findViewById(R.id.login_verification_code_btn);
        mPasswordEt = findViewById(R.id.login_password_et);
        mPasswordBtn = findViewById(R.id.login_forget_password_btn);
        mRegisterPasswordEt = findViewById(R.id.register_password_et);
        mLoginTv = findViewById(R.id.login_tv);
        mMsgTv = findViewById(R.id.login_msg_tv);
        mRegisterCountryP = findViewById(R.id.login_country_ll);
        mOptions = findViewById(R.id.login_option);
        mBack = findViewById(R.id.login_back_ll);


        LMApplication application = (LMApplication) getApplication();
        // The clickable agreement text is built only for the "english" and "china" language
        // values; for any other value the whole option view is hidden.
        if ("english".equals(LMApplication.getSystemL()) || "china".equals(LMApplication.getSystemL())) {
            initOptions();
        } else {
            mOptions.setVisibility(View.GONE);
        }

    }


    @Override
    protected void initData() {
        // Despite the variable name, this holds the saved user name, which setLayout compares
        // against the saved country code.
        String countryCodeSaved = PreferenceUtil.getConfigString("label_printer_preference", "userName");
        String countryCode = PreferenceUtil.getConfigString("label_printer_preference", "country");
        String countryCodeName = PreferenceUtil.getConfigString("label_printer_preference", "country_name");
        boolean rememberPwdFlag = PreferenceUtil.getSaveRememberPwdFlag();

        mLoginRememberPwdCb.setChecked(rememberPwdFlag);
        // Set before setLayout so that the first layout shown is login mode.
        loginFlag = true;
        setLayout(countryCodeSaved, countryCode, countryCodeName);
    }

    private void initOptions() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(this.getString(R.string.login_option_text));
        //用户协议
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LMLoginActivity.this, LMPrivacyActivity.class).putExtra("keyPrivacyType", 2));
            }
        };
        //隐私政策
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            // Opens the privacy screen without any extra.
            @Override
            public void onClick(View widget) {
                startActivity(LMPrivacyActivity.class);
            }
        };
        // The offsets are character positions inside login_option_text for each language, so they
        // must change whenever that string changes; SpannableStringBuilder.setSpan throws
        // IndexOutOfBoundsException if an end offset passes the text length. For any language
        // value other than these two no span is set, and the text shows but cannot be tapped.
        if ("english".equals(LMApplication.getSystemL())) {
            builder.setSpan(clickableSpan1, 34, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(clickableSpan2, 53, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if ("chinese".equals(LMApplication.getSystemL())) {
            builder.setSpan(clickableSpan1, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(clickableSpan2, 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Without LinkMovementMethod the TextView never dispatches touches to
        // ClickableSpan.onClick.
        mOptions.setMovementMethod(LinkMovementMethod.getInstance());
        mOptions.setText(builder);
    }

    /**
     * Rebuilds the screen for the current loginFlag: it shows the country code, fills the phone
     * field and switches which view groups are visible.
     */
    private void setLayout(String userNameSaved, String countryCode, String countryCodeName) {
        String userName = "";
        // A null or empty code leaves the country field as it is and the phone field blank;
        // otherwise the code is shown with exactly one leading "+".
        if (countryCode != null && !"".equals(countryCode)) {
            if (countryCode.contains("+")) {
                mCountryEt.setText(countryCode);
            } else {
                mCountryEt.setText("+" + countryCode);
            }

            // Strips the country prefix from the saved name: with code "86" and saved name
            // "86123", the phone field shows "123". If the name does not start with the code, the
            // field is left empty.
            if (userNameSaved != null && !"".equals(userNameSaved) && userNameSaved.startsWith(countryCode)) {
                userName = userNameSaved.substring(countryCode.length());
            }
        }
        // In register mode the phone field is always cleared, even when a saved name exists.
        mPhoneEt.setText(loginFlag ? userName : "");
        mLoginSavePwdLL.setVisibility(loginFlag ? View.VISIBLE : View.GONE);
        mLoginPrivacyRL.setVisibility(loginFlag ? View.VISIBLE : View.GONE);
        mLoginThirdLL.setVisibility(loginFlag ? View.VISIBLE : View.GONE);
        mLoginLl.setVisibility(loginFlag ? View.VISIBLE : View.GONE);
        mRegisterLl.setVisibility(loginFlag ? View.GONE : View.VISIBLE);
        mRegisterPasswordLl.setVisibility(loginFlag ? View.GONE : View.VISIBLE);
        mCountryName.setText(getCountryName(countryCode));
        mLoginTv.setText(loginFlag ? R.string.login_text : R.string.register_text);
        mMsgTv.setText(loginFlag ? R.string.login_register : R.string.login_login_in);
        // The stored password is filled in only in login mode and only while the remember flag is
        // set.
        if (loginFlag && PreferenceUtil.getSaveRememberPwdFlag()) {
            String savedPsd = PreferenceUtil.getConfigString("label_printer_preference", "userPsd");
            mPasswordEt.setText(savedPsd);
        }

    }

    /**
     * Looks up the display name for a dial code in the country_code_list resource and falls back
     * to country_default_name when nothing matches or the code is empty.
     */
    private String getCountryName(String countryCode) {
        String[] countries = this.getResources().getStringArray(R.array.country_code_list);
        if (countryCode != null && !"".equals(countryCode)) {
            // Entries are stored with "+", so a bare "852" becomes "+852" before the comparison.
            if (!countryCode.contains("+")) {
                countryCode = "+" + countryCode;
            }

            // each entry is "name*code"
            for (int i = 0; i < countries.length; i++) {
                // The asterisk is escaped because split takes a regex; an entry without "*" would
                // make itemArray[1] throw.
                String[] itemArray = countries[i].split("\\*");
                String country = itemArray[0];
                String code = itemArray[1];
                if (countryCode.equals(code)) {
                    return country;
                }
            }


            return getString(R.string.country_default_name);
        } else {
            return getString(R.string.country_default_name);
        }

    }

    @Override
    protected void initEvent() {

        //返回
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //忘记密码
        mPasswordBtn.setOnClickListener(this);
        //获取验证码
        mVerCodeBtn.setOnClickListener(this);
        //注册/登录
        mLoginTv.setOnClickListener(this);
        //登录/注册
        mMsgTv.setOnClickListener(this);
        //国籍
        mRegisterCountryP.setOnClickListener(this);
        //微信登录
        findViewById(R.id.iv_login_wechat).setOnClickListener(this);
        // qq登录
        findViewById(R.id.iv_login_qq).setOnClickListener(this);
        // facebook登录
        findViewById(R.id.iv_login_facebook).setOnClickListener(this);

        // 用户协议
        findViewById(R.id.tv_privacy_subtitle).setOnClickListener(this);
        // 隐私政策
        findViewById(R.id.tv_privacy_subtitle_userprivacy).setOnClickListener(this);

        // The flag is written to preferences as soon as the box is toggled, not when a login
        // succeeds.
        mLoginRememberPwdCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceUtil.saveRememberPwdFlag(isChecked);
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.login_forget_password_btn:
                startForgetPasswordActivity();
                break;
            case R.id.login_verification_code_btn:
                //验证码
                getVerificationCode();
                break;
            case R.id.login_msg_tv:
                // Flips the mode and re-reads every saved value, so the fields return to their
                // stored state instead of keeping what was typed.
                loginFlag = !loginFlag;
                setLayout(PreferenceUtil.getConfigString("label_printer_preference", "userName"), PreferenceUtil.getConfigString("label_printer_preference", "country"), PreferenceUtil.getConfigString("label_printer_preference", "country_name"));
                break;
            case R.id.login_tv:
                if (loginFlag) {
                    // The privacy checkbox is required only for login; the register path goes
                    // ahead without checking it.
                    if (mLoginPrivacyCb.isChecked()) {
                        login();

                    } else {
                        Toast.makeText(this, R.string.lm_login_privacy_tip, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    register();
                }
                break;

            case R.id.login_country_ll:
                //获取国家前缀
                mCountryDialog = new CountryCodeDialog(country -> {
                    mCountryName.setText(country.countryName);
                    mCountryEt.setText(country.countryNumber);
                    mCountryDialog.dismiss();
                    return Unit.INSTANCE;
                });
                mCountryDialog.show(getSupportFragmentManager(), "country");
                break;
            case R.id.tv_privacy_subtitle:
                // keyPrivacyType 1 here and 2 in the next case pick which document the privacy
                // screen shows.
                Intent intentUserPriva = new Intent(LMLoginActivity.this, LMPrivacyActivity.class);
                intentUserPriva.putExtra("keyPrivacyType", 1);
                startActivity(intentUserPriva);
                break;
            case R.id.tv_privacy_subtitle_userprivacy:
                Intent intentUserPriva2 = new Intent(LMLoginActivity.this, LMPrivacyActivity.class);
                intentUserPriva2.putExtra("keyPrivacyType", 2);
                startActivity(intentUserPriva2);
                break;

            default:
                break;
        }
    }

    private void performToLoginLayout() {

    }

    private void startForgetPasswordActivity() {
        // Passes the fields as currently typed; the country value still carries its "+".
        String phone = mPhoneEt.getText().toString();
        String country = mCountryEt.getText().toString();
        String countryName = mCountryName.getText().toString();
        Intent intent = new Intent(this, LMForgetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("country", country);
        intent.putExtra("countryName", countryName);
        startActivity(intent);
    }

    private void getVerificationCode() {
        // Both fields are read before either is checked; a null from getInputText ends the method.
        String phone = getInputText(mPhoneEt, R.string.login_input_your_phone_num);
        String countryCodeString = getInputText(mCountryEt, R.string.login_input_country_code);
        if (phone == null) {
            return;
        }
        // The 11-character limit applies to every country code, not just the ones checked below.
        if (phone.length() > 11) {
            Toast.makeText(LMLoginActivity.this, R.string.login_input_your_phone_num, Toast.LENGTH_SHORT).show();
            mPhoneEt.setText("");
            return;
        }
        if (countryCodeString == null) {
            return;
        }
        TLog.e("alex--->", "PhoneUtils.isChinaPhoneLegal(phone) = " + PhoneUtils.isChinaPhoneLegal(phone) + "   " + countryCodeString.equals("86") + "   " + countryCodeString);
        // An exact string match, so the mainland and Hong Kong checks run only when the field
        // holds "+86" or "+852" with the plus sign.
        if (countryCodeString.equals("+86") && !PhoneUtils.isChinaPhoneLegal(phone)) {
            Toast.makeText(LMLoginActivity.this, R.string.login_input_your_phone_num_options, Toast.LENGTH_SHORT).show();
            mPhoneEt.setText("");
            return;
        }
        if (countryCodeString.equals("+852") && !PhoneUtils.isHKPhoneLegal(phone)) {
            Toast.makeText(LMLoginActivity.this, R.string.login_input_your_phone_num_options, Toast.LENGTH_SHORT).show();
            mPhoneEt.setText("");
            return;
        }

        // The "+" is removed so the request number is code then phone, for example "+852" and
        // "12345678" give "85212345678".
        String countryCode = countryCodeString;
        if (countryCodeString.contains("+")) {
            countryCode = countryCodeString.replace("+", "");
        }

        // Disabling the button prevents duplicate sends while the request is pending; both
        // callbacks re-enable it.
        mVerCodeBtn.setEnabled(false);
        this.showMPdDialog();
        LMHttpHelper.smsFromRegister(countryCode + phone).subscribe(sendMsgResultBean -> {
            this.dismissMPdDialog();
            mVerCodeBtn.setEnabled(true);
            // Runs for 60000 ms with a 1000 ms tick on the send button.
            new CountDownTimerUtils(mVerCodeBtn, 60000L, 1000L).start();
            WidgetUtil.showToast(R.string.login_send_message_success, LMLoginActivity.this.getSelf());
        }, e -> {
            this.dismissMPdDialog();
            mVerCodeBtn.setEnabled(true);
            WidgetUtil.showToast(e.getMessage(), LMLoginActivity.this.getSelf());
        });
    }

    /**
     * Validates phone, password and country code in that order, stopping at the first null, then
     * saves phone, stripped code and country name before opening the progress dialog.
     */
    private void login() {
        String phone = getInputText(mPhoneEt, R.string.login_input_your_phone_num);
        if (phone == null) {
            return;
        }
        String psd = getInputText(mPasswordEt, R.string.login_input_password);

        if (psd == null) {
            return;
        }
        String countryCodeString = getInputText(mCountryEt, R.string.login_input_country_code);


        if (countryCodeString == null) {
            return;
        }
        // The same helper reads the country name, but its null result is not checked and is stored
        // unchanged.
        String countryCodeNameString = getInputText(mCountryName, R.string.login_input_country_code);

        // The code is saved without "+", which is the form setLayout's startsWith check compares
        // against.
        final String countryCode = countryCodeString.contains("+") ? countryCodeString.replace("+", "") : countryCodeString;

        PreferenceUtil.setSingleConfigInfo("label_printer_preference", "userName", phone);
        PreferenceUtil.setSingleConfigInfo("label_printer_preference", "country", countryCode);
        PreferenceUtil.setSingleConfigInfo("label_printer_preference", "country_name", countryCodeNameString);
        this.showMPdDialog();

    }

    /**
     * Handles a server login result: code 200 stores the password, user name and session data and
     * then moves on; any other code shows the server message.
     */
    public void handleLoginResult(LoginResultBean loginResultBean, Activity activity, int msg, String psd) {
        if (loginResultBean == null) {
            return;
        }
        int code = loginResultBean.getCode();
        String message = loginResultBean.getMsg();
        if (code == 200) {
            LoginResultBean.DataBean data = loginResultBean.getData();
            String userName = data.getUserName();
            String token = data.getToken();
            String roleName = data.getRoleName();
            // The password is stored whatever the remember flag says; the WeChat path passes "",
            // so it overwrites any saved password with an empty one.
            PreferenceUtil.setSingleConfigInfo("label_printer_preference", "userPsd", psd);
            // The server's user name replaces the phone that login saved, and setLayout later
            // strips the country prefix from it.
            PreferenceUtil.setSingleConfigInfo("label_printer_preference", "userName", userName);
            Log.e("qob", "UserId " + data.getUserId() + " userName " + userName);
            // Token, role and user id go into CacheDataHelper's singleton for use by other
            // screens.
            CacheDataHelper.getInstance().setToken(token);
            CacheDataHelper.getInstance().setRoleName(roleName);
            CacheDataHelper.getInstance().setUserId(data.getUserId());
            WidgetUtil.showToast(msg, activity);

            // Type 1 returns to whichever screen opened login; other values continue to the next
            // screen.
            if (mLoginEnterType == 1) {
                //直接finish即可
                this.finish();
            } else {
                // The saved device picks the destination: a device that is not a half device goes
                // to the main screen, while a half device opens the editor with a new template.
                LMDeviceTypeBean device = CacheDataHelper.getInstance().getSaveDevice();
                if (!device.isHalfDevice()) {
                    this.startActivity(LMMainActivity.class);
                } else {
                    PreferenceUtil.getConfigInt("label_printer_preference", "key_HalfType");
                    Templet templet = new Templet();
                    templet.deviceName = device.getName();
                    // The template opens with paper type 2, direction 0 and a 50 by 20 label.
                    templet.paperType = 2;
                    templet.direction = 0;
                    templet.labelWidth = 50.0F;
                    templet.labelHeight = 20.0F;

                    // Used when the saved device has no name, so the editor always gets a device
                    // name.
                    if (templet.getDeviceName() == null) {
                        templet.setDeviceName("AP0001");
                    }
                    Intent intent = new Intent(activity, LMEditNewActivity.class);
                    intent.putExtra("templet", templet);
                    intent.putExtra("inputType", 1);
                    startActivity(intent);
                }
                // Finishing removes login from the back stack, so Back does not return here after
                // a successful login.
                this.finish();

            }
        } else {
            Toast.makeText(LMLoginActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads phone, verification code, password and country code in that order; any null ends the
     * method before the progress dialog opens.
     */
    private void register() {
        String phone = getInputText(mPhoneEt, R.string.login_input_your_phone_num);
        if (phone == null) {
            return;
        }
        String code = getInputText(mVerCodeEt, R.string.login_input_verification_code);
        if (code == null) {
            return;
        }
        String psd = getInputText(mRegisterPasswordEt, R.string.login_input_password);
        if (psd == null) {
            return;
        }
        String countryCodeString = getInputText(mCountryEt, R.string.login_input_country_code);
        if (countryCodeString == null) {
            return;
        }

        String countryCodeNameString = getInputText(mCountryName, R.string.login_input_country_code);

        // Strips "+" in the same way as login, so the code matches what is saved in preferences.
        String countryCode = countryCodeString.contains("+") ? countryCodeString.replace("+", "") : countryCodeString;
        this.showMPdDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is handled, and the fields change only when both
        // countryNumber and countryName are present.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String countryCodeString = data.getStringExtra("countryNumber");
            String countryName = data.getStringExtra("countryName");
            if (countryCodeString != null && countryName != null) {
                mCountryName.setText(countryName);
                mCountryEt.setText(countryCodeString);
            }
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the dialog and views are
     * updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatOkSyncEvent(final WeChatOkEvent event) {
        //启动微信后台签到
        this.showMPdDialog();
        // A 200 response is passed to handleLoginResult with an empty password, since WeChat login
        // uses none.
        LMHttpHelper.userLoginWechat(event.wechatId).subscribe(loginResultBean -> {
            Log.i("qob", "userLoginWechat " + loginResultBean);
            this.dismissMPdDialog();
            if (loginResultBean.getCode() == 200) {
                handleLoginResult(loginResultBean, LMLoginActivity.this.getSelf(), R.string.login_success, "");
            } else {
                //未绑定: no screen binds a phone to a WeChat id, so the phone register/login screen opens
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("param_wechat_id", event.wechatId);
                intent.putExtra("param_wechat_name", event.nickname);
                this.startActivity(intent);
                this.finish();
            }

        }, e -> {
            // On a network or server failure the dialog closes and the error message is shown, and
            // the screen stays open.
            this.dismissMPdDialog();
            WidgetUtil.showToast(e.getMessage(), LMLoginActivity.this.getSelf());
        });
    }
}
