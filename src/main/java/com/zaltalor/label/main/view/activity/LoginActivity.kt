/*
 * Runs the login and registration screen, where the user signs in or signs up by phone or by
 * email. The current page is one of four PageType values held in pageStateFlow. initView wires the
 * click handlers, then starts one coroutine per collector in lifecycleScope; these collectors
 * react to UserViewModel results and to page changes. The register methods check the typed fields
 * before asking the view model to register. A successful login saves the token in DataStore and
 * opens the main activity, and Back on a registration page returns to phone login instead of
 * closing.
 */
package com.zaltalor.label.main.view.activity

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import com.zaltalor.label.R
import com.zaltalor.label.common.utils.getDataStore
import com.zaltalor.label.main.base.TopBarActivity
import com.zaltalor.label.main.bean.EmailRegisterRequest
import com.zaltalor.label.main.bean.LoginResponse
import com.zaltalor.label.main.bean.MailCaptchaRequest
import com.zaltalor.label.main.bean.SmsCodeRequest
import com.zaltalor.label.main.bean.SmsRegisterRequest
import com.zaltalor.label.main.view.widget.CountryCodeDialog
import com.zaltalor.label.main.view.widget.PasswordInputView
import com.zaltalor.label.main.viewmodel.UserViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : TopBarActivity() {

    /**
     * The view model is obtained through the viewModels delegate, so it is scoped to this activity
     * and outlives configuration changes.
     */
    val vm by viewModels<UserViewModel>()

    override fun initLayout(): Int = R.layout.activity_login_new

    override fun initData() {}

    override fun initEvent() {}

    override fun initView() {
        topBarTitle.text = ""
        val tvRegister = findViewById<TextView>(R.id.tv_register)
        val rbPhone = findViewById<RadioButton>(R.id.rb_phone)
        val tvWelcome = findViewById<TextView>(R.id.tv_welcome)
        val rbMail = findViewById<RadioButton>(R.id.rb_mail)
        val cbAgreementOutter = findViewById<CheckBox>(R.id.cb_agreement)
        val tvConfirmButton = findViewById<TextView>(R.id.tv_confirm_button)
        val groupLogin = findViewById<Group>(R.id.group_login)
        val groupRegister = findViewById<Group>(R.id.group_register)
        val rbType = findViewById<RadioGroup>(R.id.rb_type)
        val tvPhoneSms = findViewById<TextView>(R.id.tv_phone_sms)
        val tvMailCaptcha = findViewById<TextView>(R.id.tv_mail_captcha)

        // tvRegionNum has to be assigned here before getPhoneRegisterSms or registerByPhoneSms
        // run, since both parse its text as the region code, for example "+86" becomes 86.
        tvRegionNum = findViewById<TextView>(R.id.tv_region_num).apply {
            setOnClickListener {
                countryCodeDialog.show(supportFragmentManager, "countryCodeDialog")
            }
        }
        val checkAgreement = AgreementChecker(cbAgreementOutter, this)

        findViewById<TextView>(R.id.tv_privacy).apply {
            setOnClickListener {
                // Both links open the same activity and differ only in the keyPrivacyType extra: 1
                // from the privacy link, 2 from the user agreement link.
                val intent = Intent(this@LoginActivity, LMPrivacyActivity::class.java)
                intent.putExtra("keyPrivacyType", 1)
                startActivity(intent)
            }
        }

        findViewById<TextView>(R.id.tv_user_agreement).apply {
            setOnClickListener {
                val intent = Intent(this@LoginActivity, LMPrivacyActivity::class.java)
                intent.putExtra("keyPrivacyType", 2)
                startActivity(intent)
            }
        }

        findViewById<TextView>(R.id.tv_register).apply {
            setOnClickListener {
                lifecycleScope.launch {
                    // A new emitter is built on every click and invoked with the scope of the
                    // coroutine just launched, so its work is cancelled with lifecycleScope.
                    PhoneRegisterPageEmitter(this@LoginActivity)(this)
                }
            }
        }

        // The register methods read etCaptcha from a field rather than a parameter, so they must
        // only run after initView has set it.
        etCaptcha = findViewById<EditText>(R.id.et_captcha)
        findViewById<TextView>(R.id.tv_forget_psw).apply {
            setOnClickListener {
                startActivity(ForgetPasswordActivity::class.java)
            }
        }

        val etUserAccount = findViewById<EditText>(R.id.et_user)
        val etPassword = findViewById<PasswordInputView>(R.id.et_psw)

        // Each collector gets its own child coroutine because collecting a flow suspends until the
        // flow ends, so calling them one after another would block the later ones; all of them
        // stop when lifecycleScope is cancelled on destroy.
        lifecycleScope.launch {
            launch {
                MailCaptchaObserver(this@LoginActivity, tvMailCaptcha)(this)
            }
            launch {
                collectEmailRegister()
            }
            launch {
                collectSmsCodeStatus(tvPhoneSms)
            }
            launch {
                emailLoginFlowCollector(etUserAccount)
            }
            launch {
                phoneLoginFlowCollector(etUserAccount)
            }
            launch {
                collectLogin(etUserAccount)
            }
            launch {
                phoneRegisterFlowCollector()
            }
            launch {
                collectPageState(
                    etUserAccount,
                    etPassword,
                    cbAgreementOutter,
                    tvWelcome,
                    tvRegister,
                    rbPhone,
                    rbMail,
                    tvConfirmButton,
                    groupLogin,
                    groupRegister,
                    rbType,
                    tvMailCaptcha,
                    tvPhoneSms,
                    checkAgreement
                )
            }
        }
    }

    /**
     * Built lazily, so the dialog and its selection handler are created only on the first tap on
     * the region number.
     */
    val countryCodeDialog by lazy { CountryCodeDialog(CountryCodeSelectHandler(this)) }

    lateinit var tvRegionNum: TextView
    private lateinit var etCaptcha: EditText

    /**
     * The screen starts on phone login; any Register value here makes onBackPressed return to this
     * same value.
     */
    val pageStateFlow = MutableStateFlow<PageType>(PageType.Login.Phone)

    var mailCaptchaCountDownJob: Job? = null
    var smsCountDownJob: Job? = null
    /**
     * Each call builds a new cold flow, so its countdown body runs from the start for every
     * collector.
     */
    fun downCountFlow(): Flow<Int> = flow(DownCountFlow())

    // 密码需为8-12位，且同时包含数字和字母
    private fun checkPassword(content: String): Boolean {
        // For "abc12345" (8 chars, digit and letter) this returns true; "abcdefgh" shows one hint
        // and returns false; "!!!!!!!!" fails both checks and shows the hint twice.
        return if (content.length !in 8..12) {
            Toast.makeText(this, getString(R.string.psw_hint), Toast.LENGTH_SHORT).show()
            false
        } else {
            // find returns the first match or null, and a match's groupValues always holds at
            // least the whole match, so this is true exactly when the text contains a digit.
            val hasDigit = Regex("[0-9]+").find(content)?.groupValues?.isNotEmpty() == true
            if (!hasDigit) {
                Toast.makeText(this, getString(R.string.psw_hint), Toast.LENGTH_SHORT).show()
            }
            val hasLetter = Regex("[A-Za-z]+").find(content)?.groupValues?.isNotEmpty() == true
            if (!hasLetter) {
                Toast.makeText(this, getString(R.string.psw_hint), Toast.LENGTH_SHORT).show()
            }
            hasDigit && hasLetter
        }
    }

    fun dealLoginSuccess(data: LoginResponse, type: PageType, etUserAccount: EditText) {
        val activity = this@LoginActivity
        val token = data.token
        // launch returns at once, so finish and the start of the main activity below run before
        // the token write completes; the write goes on after this activity is gone.
        lifecycleScope.launch {
            // 保存登录信息
            val dataStore: DataStore<Preferences> =
                getDataStore(activity)
            // Not cancelled when this screen is destroyed by the finish below.
            withContext(NonCancellable) {
                dataStore.edit {
                    it[stringPreferencesKey("token")] = token
                }
            }
        }
        finish()
        startActivity(LMMainActivity::class.java)
    }

    /**
     * The return value tells the caller whether a captcha request was actually sent. Only the
     * emptiness check trims, so the address is sent as typed, surrounding spaces included.
     */
    fun getMailRegisterCaptcha(etUserAccount: EditText): Boolean {
        val mail = etUserAccount.text.toString()
        if (mail.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.please_offer_mail), Toast.LENGTH_SHORT).show()
            return false
        }
        vm.sendMailCaptchaRequest(MailCaptchaRequest(mail, "REGISTER"))
        return true
    }

    fun getPhoneRegisterSms(etUserAccount: EditText): Boolean {
        val phone = etUserAccount.text.toString()
        if (phone.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.please_offer_phone), Toast.LENGTH_SHORT).show()
            return false
        }
        val phoneNum = phone.trim()
        // Removing "+" and parsing turns the shown code "+44" into 44; any other non-digit
        // character left in the text makes toInt throw.
        val locationNum = tvRegionNum.text.toString().replace("+", "").toInt()
        vm.sendSmsCodeRequest(SmsCodeRequest(phoneNum, locationNum, "REGISTER"))
        return true
    }

    /**
     * Fields are checked in the order mail, password, captcha; the first blank one shows its hint
     * and returns without any request.
     */
    fun registerByMail(etUserAccount: EditText, etPassword: PasswordInputView) {
        val mail = etUserAccount.text.toString()
        val captcha = etCaptcha.text.toString()
        val password = etPassword.content
        if (mail.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.please_offer_mail), Toast.LENGTH_SHORT).show()
            return
        }
        if (password.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.please_offer_psw), Toast.LENGTH_SHORT).show()
            return
        }
        if (captcha.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.please_offer_captcha), Toast.LENGTH_SHORT).show()
            return
        }
        vm.sendRegisterAndLogin(
            EmailRegisterRequest(
                emailAddress = mail,
                password = password,
                smsCode = captcha,
            )
        )
    }

    /**
     * Same check order as registerByMail, except the phone number is trimmed before it is sent.
     */
    fun registerByPhoneSms(etUserAccount: EditText, etPassword: PasswordInputView) {
        val phone = etUserAccount.text.toString()
        val captcha = etCaptcha.text.toString()
        val password = etPassword.content
        if (phone.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.please_offer_phone), Toast.LENGTH_SHORT).show()
            return
        }
        if (password.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.please_offer_psw), Toast.LENGTH_SHORT).show()
            return
        }
        // The captcha is sent as an Int, so a code that is not a number is refused like an empty one.
        if (captcha.trim().isEmpty() || captcha.toIntOrNull() == null) {
            Toast.makeText(this, getString(R.string.please_offer_captcha), Toast.LENGTH_SHORT).show()
            return
        }
        val phoneNum = phone.trim()
        val locationNum = tvRegionNum.text.toString().replace("+", "").toInt()
        // Cannot fail here, because the check above already rejected text that toIntOrNull could
        // not parse.
        val captchaNum = captcha.toInt()
        vm.sendRegisterAndLogin(
            SmsRegisterRequest(
                mobile = phoneNum,
                password = password,
                regionPhoneCode = locationNum,
                captchaNum
            )
        )
    }

    /**
     * Two levels so the code can test either the mode (is PageType.Register matches both register
     * objects) or the exact page.
     */
    sealed class PageType {
        sealed class Login : PageType() {
            object Phone : Login()
            object Email : Login()

        }

        sealed class Register : PageType() {
            object Phone : Register()
            object Email : Register()
        }
    }
    /**
     * From either registration page, Back returns to phone login, even after an email
     * registration. From any login page, the default behaviour closes the activity.
     */
    override fun onBackPressed() {
        if(pageStateFlow.value is PageType.Register){
            lifecycleScope.launch {
                // emit is a suspend function, hence the launch; on a MutableStateFlow it sets the
                // value without waiting for collectors.
                pageStateFlow.emit(PageType.Login.Phone)
            }
        }else {
            super.onBackPressed()
        }
    }
}
