/*
 * Lets a signed-in user set a new password after confirming a mail or SMS verification code. On
 * setup it reads the stored account from DataStore and shows a masked mail address or the last
 * four phone digits. It also points the code button at the matching send request. Three view-model
 * flows drive the progress dialog, the code countdown and the success path. The confirm button
 * checks the inputs before it sends the change request. On success the stored token is cleared and
 * the activity finishes with result 100.
 */
package com.zaltalor.label.main.view.activity

import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.zaltalor.core.Text
import com.zaltalor.label.R
import com.zaltalor.label.common.utils.UserInfo
import com.zaltalor.label.common.utils.countryCodeKey
import com.zaltalor.label.common.utils.getDataStore
import com.zaltalor.label.common.utils.loginTypeKey
import com.zaltalor.label.common.utils.mailKey
import com.zaltalor.label.common.utils.phoneKey
import com.zaltalor.label.common.utils.tokenKey
import com.zaltalor.label.main.base.TopBarActivity
import com.zaltalor.label.main.bean.ChangePasswordRequest
import com.zaltalor.label.main.bean.MailCaptchaRequest
import com.zaltalor.label.main.bean.SmsCodeRequest
import com.zaltalor.label.main.view.widget.CaptchaView
import com.zaltalor.label.main.view.widget.PasswordInputView
import com.zaltalor.label.main.view.widget.SingleConfirmDialog
import com.zaltalor.label.main.viewmodel.UIStatus
import com.zaltalor.label.main.viewmodel.UserViewModel
import com.zaltalor.label.main.viewmodel.asDefaultHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ModifyPasswordActivity : TopBarActivity() {
    /**
     * Obtained through viewModels, so the instance is scoped to this activity and survives
     * configuration changes; every request and result flow used below goes through it.
     */
    private val vm by viewModels<UserViewModel>()

    private val confirmButton by lazy { findViewById<TextView>(R.id.tv_confirm_button)  }

    private val captchaView by lazy {
        findViewById<CaptchaView>(R.id.tv_phone_sms)
    }

    /**
     * Lazy lookups defer findViewById until first use, which has to come after the layout is in
     * place; the confirm handler reads etCaptcha this way.
     */
    private val etPassword by lazy { findViewById<PasswordInputView>(R.id.et_psw) }

    private val etRepeatPassword by lazy { findViewById<PasswordInputView>(R.id.et_psw_repeat) }

    private val etCaptcha by lazy { findViewById<EditText>(R.id.et_captcha) }

    private val singleConfirmDialog by lazy { SingleConfirmDialog(getString(R.string.system_tip),getString(R.string.password_invalid),getString(R.string.i_see)){

    }}

    /**
     * Confirming this dialog closes the current screen and then opens LoginActivity.
     */
    private val modifySuccessDialog by lazy { SingleConfirmDialog(getString(R.string.modify_success),getString(R.string.use_new_psw_login),getString(R.string.to_login)){
        finish()
        startActivity(LoginActivity::class.java)
    } }

    override fun initView() {
        topBarTitle.text = getString(R.string.change_psw)
        val tvUser = findViewById<TextView>(R.id.tv_user)
        val etPassword = findViewById<PasswordInputView>(R.id.et_psw)
        val etRepeatPassword = findViewById<PasswordInputView>(R.id.et_psw_repeat)
        val isPhone = MutableStateFlow(false)
        // Turns each DataStore emission into a UserInfo. Missing keys become empty strings and a
        // missing login type becomes "EMPTY". LoginType.valueOf throws if the stored name matches
        // no constant.
        val userInfoFlow = getDataStore(this).data.map { preferences ->
            val token = preferences[tokenKey] ?: ""
            val mail = preferences[mailKey] ?: ""
            val phone = preferences[phoneKey] ?: ""
            val countryCode = preferences[countryCodeKey] ?: ""
            val logType = preferences[loginTypeKey] ?: "EMPTY"
            UserInfo(
                token = token,
                phone = phone,
                mail = mail,
                loginType = LoginType.valueOf(logType),
                countryCode = countryCode
            )
        }

        lifecycleScope.launch {
            launch {
                // Re-runs whenever isPhone or the stored preferences change. Each run rebuilds the
                // label text and replaces the code button's click listener, so the button always
                // follows the latest login type. With neither a mail nor a phone login, the label
                // is set to an empty string.
                combine(
                    isPhone,
                    userInfoFlow
                ) { isPhone: Boolean, userInfo: UserInfo ->
                    if (userInfo.mail.isNotEmpty() && userInfo.loginType == LoginType.EMAIL) {
                        val mail = userInfo.mail
                        val s = mail
                        val pre = s.split("@")[0]
                        val at = s.indexOf("@")
                        // Mask the last four characters of the local part (all of it if shorter)
                        val sb = StringBuilder()
                        if (pre.length <= 4){
                            for (i in pre){
                                sb.append("*")
                            }
                        }else{
                            pre.forEachIndexed { index, c ->
                                if (index < pre.length - 4){
                                    sb.append(c)
                                }else{
                                    sb.append("*")
                                }
                            }
                        }

                        sb.append("@")
                        // Takes the text after the first "@" as the domain; if the address has
                        // another "@", anything after it is left out.
                        sb.append(s.split("@")[1])
                        captchaView.setOnClickListener {
                            // Disabling the button before sending stops repeated taps from sending
                            // duplicate requests. The mail flow collector re-enables it only on
                            // Error and starts the countdown on Loaded.
                            it.isEnabled = false
                            vm.sendMailCaptchaRequest(MailCaptchaRequest(mail, "FORGET_PASSWORD"))
                        }
                        if (isPhone) getString(R.string.modify_password_phone_send,sb.toString())
                        else getString(R.string.modify_password_mail_hint,sb.toString())
                    }else if (userInfo.phone.isNotEmpty() && userInfo.loginType == LoginType.PHONE){
                        val phone = userInfo.phone
                        captchaView.setOnClickListener {
                            it.isEnabled = false
                            // toInt needs a numeric stored country code and throws
                            // NumberFormatException on an empty or non-numeric value. The code is
                            // sent with the purpose string "FORGET_PASSWORD".
                            vm.sendSmsCodeRequest(SmsCodeRequest(phone,userInfo.countryCode.toInt(),"FORGET_PASSWORD"))
                        }
                        // Only the last four digits are shown, for example "13812345678" shows
                        // "5678".
                        val last = phone.takeLast(4)
                        if (isPhone) getString(R.string.modify_password_mail_send,last)
                        else getString(R.string.modify_password_phone_hint,last)
                    } else {
                        ""
                    }
                }.collectLatest {
                    tvUser.text = it
                }
            }
            launch {
                vm.mailCaptchaFlow.asDefaultHandle(this@ModifyPasswordActivity).collectLatest {
                    // Dismissing before every state closes any dialog left by an earlier Loading;
                    // a new Loading then shows it again, and Error or Loaded leave it closed.
                    dismissMPdDialog()
                    when(it){
                        is UIStatus.Loading ->{
                            showMPdDialog()
                        }
                        is UIStatus.Error -> {
                            captchaView.isEnabled = true
                        }
                        is UIStatus.Loaded<*> ->{
                            captchaView.startCountDown()
                        }
                        else -> {}
                    }
                }
            }
            launch {
                vm.changePasswordFlow.asDefaultHandle(this@ModifyPasswordActivity).collectLatest {
                    dismissMPdDialog()
                    when(it){
                        is UIStatus.Loaded<*> ->{
                           Toast.makeText(this@ModifyPasswordActivity,getString(R.string.change_password_success), Toast.LENGTH_SHORT).show()
                            // edit suspends until the write finishes, so the token is already
                            // empty by the time setResult(100) and finish run.
                            getDataStore(this@ModifyPasswordActivity).edit { prefs ->
                                prefs[tokenKey] = ""
                            }
                            setResult(100)
                            finish()
                        }
                        UIStatus.Loading -> {
                            showMPdDialog()
                        }
                        else -> {

                        }
                    }
                }
            }
            launch {
                // Mirrors the mail collector for SMS codes: Error re-enables the button so the
                // user can retry, and Loaded starts the countdown.
                vm.smsCodeFlow.asDefaultHandle(this@ModifyPasswordActivity).collectLatest {
                   dismissMPdDialog()
                    when(it){
                        is UIStatus.Loading ->{
                            showMPdDialog()
                        }
                        is UIStatus.Error -> {
                            captchaView.isEnabled = true
                        }
                        is UIStatus.Loaded<*> ->{
                            captchaView.startCountDown()
                        }
                        else -> {}
                    }
                }
            }
        }

        // The checks run in a fixed order: empty password, mismatch with the repeat field, empty
        // code, then Text.checkPassword. The first failing check shows its toast and stops, and
        // only a fully valid form reaches sendChangePassword. The code is trimmed; the password is
        // compared and sent as entered.
        findViewById<TextView>(R.id.tv_confirm_button).setOnClickListener {
            val captcha = etCaptcha.text.toString().trim()
            if (etPassword.content.isEmpty()){
                Toast.makeText(this,getString(R.string.please_offer_psw), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (etPassword.content != etRepeatPassword.content){
                Toast.makeText(this,getString(R.string.password_not_same), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (captcha.isEmpty()){
                Toast.makeText(this,getString(R.string.please_offer_captcha), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (!Text.checkPassword(etPassword.content)){
                Toast.makeText(this,getString(R.string.psw_hint), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            vm.sendChangePassword(ChangePasswordRequest(etPassword.content,captcha))
        }
    }

    /**
     * initData and initEvent are empty, so all loading and listener wiring happens in initView.
     */
    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun initLayout(): Int {
        return R.layout.activity_modify_password
    }
}
