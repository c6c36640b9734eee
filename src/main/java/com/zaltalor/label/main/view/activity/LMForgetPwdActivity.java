/*
 * Resets a password by phone number. The user enters a country code, a phone number, an SMS code
 * and a new password. Both server calls, smsFromUpdate for the code and modify for the new
 * password, send the country digits with the "+" stripped, directly followed by the phone number.
 * Intent extras can fill in the fields beforehand. The country picker dialog hands its choice back
 * by calling onActivityResult with request code 0, which fills the two country views.
 */
package com.zaltalor.label.main.view.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Unit;

import com.zaltalor.label.R;
import com.zaltalor.label.common.http.LMHttpHelper;
import com.zaltalor.label.common.utils.CountDownTimerUtils;
import com.zaltalor.label.common.utils.PhoneUtils;
import com.zaltalor.label.common.utils.WidgetUtil;
import com.zaltalor.label.main.base.SuperActivity;
import com.zaltalor.label.main.view.widget.CountryCodeDialog;
import com.lanmelor.templet.util.TLog;

public class LMForgetPwdActivity extends SuperActivity implements View.OnClickListener {

    private LinearLayout mBackLl;
    private EditText mPhoneEt;
    private EditText mNewPasswordEt;
    private EditText mVerCodeEt;
    private TextView mVerCodeBtn;
    private TextView mConfirmBtn;
    private TextView mCountryEt;
    private LinearLayout mCountryP;
    private TextView mCountryNameEt;

    /**
     * Hides the keyboard when the screen loses focus, using the back button's window token.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e("qob", "LMForgetPwdActivity onPause");
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBackLl.getWindowToken(), 0);
        }
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_forget_password);
        mBackLl = ((LinearLayout) findViewById(R.id.login_back_ll));
        mPhoneEt = (EditText) findViewById(R.id.login_phone_et);
        mNewPasswordEt = (EditText) findViewById(R.id.login_new_password_et);
        mVerCodeEt = (EditText) findViewById(R.id.login_verification_code_et);
        mVerCodeBtn = (TextView) findViewById(R.id.login_verification_code_btn);
        mCountryEt = (TextView) findViewById(R.id.forget_country_et);
        mConfirmBtn = (TextView) findViewById(R.id.login_confirm_tv);
        mCountryP = ((LinearLayout) findViewById(R.id.login_country_ll));
        mCountryNameEt = ((TextView) findViewById(R.id.login_country_name_et));
    }

    @Override
    protected void initData() {
        // Each extra is optional. A country without "+" gets one, so "86" is shown as "+86".
        String phone = getIntent().getStringExtra("phone");
        String country = getIntent().getStringExtra("country");
        String countryName = getIntent().getStringExtra("countryName");

        if (countryName != null) {
            mCountryNameEt.setText(countryName);
        }
        if (country != null) {
            if (!country.contains("+")) {
                country = "+" + country;
            }
            mCountryEt.setText(country);
        }
        if (phone != null) {
            mPhoneEt.setText(phone);
        }
    }

    /**
     * 初始化点击事件
     */
    @Override
    protected void initEvent() {
        mBackLl.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mVerCodeBtn.setOnClickListener(this);
        mCountryP.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_back_ll:        //返回
                this.finish();
                break;
            case R.id.login_confirm_tv:     //确认密码
                confirmPassword();
                break;
            case R.id.login_verification_code_btn:      //获取验证码
                getVerificationCode();
                break;
            case R.id.login_country_ll:              //获取国码
                // The picked country goes through onActivityResult as request code 0.
                CountryCodeDialog[] dialog = new CountryCodeDialog[1];
                dialog[0] = new CountryCodeDialog(country -> {
                    onActivityResult(0, RESULT_OK, new Intent().putExtra("countryNumber", country.countryNumber)
                            .putExtra("countryName", country.countryName));
                    dialog[0].dismiss();
                    return Unit.INSTANCE;
                });
                dialog[0].show(getSupportFragmentManager(), "countryCodeDialog");
                break;
        }
    }

    /**
     * 确认密码
     */
    private void confirmPassword() {
        // Reads the fields in order: phone, code, password, country. A null from getInputText
        // stops the method at the first failing field.
        String phone = getInputText(mPhoneEt, R.string.login_input_your_phone_num);
        if (phone == null) return;
        String vercode = getInputText(mVerCodeEt, R.string.login_input_verification_code);
        if (vercode == null) return;
        String password = getInputText(mNewPasswordEt, R.string.login_input_password);
        if (password == null) return;
        String country = getInputText(mCountryEt, R.string.login_input_country_code);
        if (country == null) return;
        // Only +86 and +852 get a format check on the phone number. A failed check clears the
        // phone field; other country codes are sent unchecked.
        if (country.equals("+86") && !PhoneUtils.isChinaPhoneLegal(phone)) {
            Toast.makeText(this, R.string.login_input_your_phone_num_options, Toast.LENGTH_SHORT).show();
            mPhoneEt.setText("");
            return;
        }
        if (country.equals("+852") && !PhoneUtils.isHKPhoneLegal(phone)) {
            Toast.makeText(this, R.string.login_input_your_phone_num_options, Toast.LENGTH_SHORT).show();
            mPhoneEt.setText("");
            return;
        }
        // Builds the account number from the country digits and the phone. For example, "+852" and
        // "12345678" become "85212345678".
        if (country.contains("+")) {
            country = country.replace("+", "");
        }

        showMPdDialog();
        LMHttpHelper.modify(country + phone, vercode, password)
                .subscribe(bean -> {
                    // Any code other than 200 counts as failure. A message containing the server's
                    // wrong-code text is shown as the localized check_msg_error, and any other
                    // message is shown as sent. Both cases clear the code and password fields.
                    if (bean.getCode() != 200) {
                        if (bean.getMsg().contains("验证码错误")) {
                            Toast.makeText(LMForgetPwdActivity.this, R.string.check_msg_error, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LMForgetPwdActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        mVerCodeEt.setText("");
                        mNewPasswordEt.setText("");
                    } else {
                        Toast.makeText(LMForgetPwdActivity.this, R.string.password_modify_success, Toast.LENGTH_SHORT).show();
                        LMForgetPwdActivity.this.finish();
                    }
                }, throwable -> {
                    dismissMPdDialog();
                    WidgetUtil.showToast(throwable.getMessage(),getSelf());
                }, () -> {
                    dismissMPdDialog();
                });
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {

        String phone = getInputText(mPhoneEt, R.string.login_input_your_phone_num);
        if (phone == null) return;
        // Rejects and clears any phone number longer than 11 characters, whatever the country
        // code.
        if (phone.length() > 11) {
            Toast.makeText(this, R.string.login_input_your_phone_num, Toast.LENGTH_SHORT).show();
            mPhoneEt.setText("");
            return;
        }
        String country = getInputText(mCountryEt, R.string.login_input_country_code);
        if (country == null) return;
        if (country.contains("+")) {
            country = country.replace("+", "");
        }
        // The button stays disabled while the request runs, so repeated taps cannot send several
        // requests. Both outcomes enable it again.
        mVerCodeBtn.setEnabled(false);
        showMPdDialog();
        TLog.e("SuperActivity", "country+phone = " + country + phone);
        LMHttpHelper.smsFromUpdate(country + phone)
                .subscribe(response -> {
                    mVerCodeBtn.setEnabled(true);
                    // Starts a CountDownTimerUtils on the button with 60000 ms in total and a 1000
                    // ms tick.
                    new CountDownTimerUtils(mVerCodeBtn,60000,1000).start();
                    WidgetUtil.showToast(R.string.login_send_message_success,getSelf());
                }, throwable -> {
                    mVerCodeBtn.setEnabled(true);
                    dismissMPdDialog();
                    WidgetUtil.showToast(throwable.getMessage(),getSelf());
                }, () -> {
                    dismissMPdDialog();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the country-dialog path. Both extras must be present, or the views
        // stay unchanged.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                String countryNumber = data.getStringExtra("countryNumber");
                String countryName = data.getStringExtra("countryName");
                if (countryNumber != null && countryName != null) {
                    mCountryNameEt.setText(countryName);
                    mCountryEt.setText(countryNumber);

                }
            }
        }
    }
}
