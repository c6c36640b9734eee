/*
 * Lets a user reset a forgotten password by phone number or by mail address on one screen. A radio
 * group writes the chosen mode into pageStateFlow. A collector in initEvent reacts to each new
 * mode by showing the matching captcha view and rebinding the captcha and confirm click handlers,
 * which check the input and call UserViewModel. Four more collectors turn the view model's result
 * flows into a progress dialog, toasts, button state and, after a phone reset, closing the screen.
 * The lazy view fields are found on first use, so that first use must come after the layout from
 * initLayout is in place.
 */
package com.zaltalor.label.main.view.activity

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaltalor.core.Text
import com.zaltalor.label.R
import com.zaltalor.label.main.base.TopBarActivity
import com.zaltalor.label.main.bean.ForgetMailPassword
import com.zaltalor.label.main.bean.ForgetPhonePassword
import com.zaltalor.label.main.bean.MailCaptchaRequest
import com.zaltalor.label.main.bean.SmsCodeRequest
import com.zaltalor.label.main.view.widget.CaptchaView
import com.zaltalor.label.main.view.widget.CountryCodeDialog
import com.zaltalor.label.main.view.widget.PasswordInputView
import com.zaltalor.label.main.view.widget.SingleConfirmDialog
import com.zaltalor.label.main.viewmodel.UIStatus
import com.zaltalor.label.main.viewmodel.UserViewModel
import com.zaltalor.label.main.viewmodel.asDefaultHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ForgetPasswordActivity : TopBarActivity() {
    override fun initView() {
        topBarTitle.setText(R.string.lm_brilenia_forget_psw)
    }

    /**
     * Shows the country calling code. Both phone requests strip any "+" from its text and parse
     * the rest as the Int region, so "+44" becomes 44.
     */
    internal val region: TextView by lazy { findViewById(R.id.tv_region_num) }
    /**
     * Starts as Phone to match rb_phone, which initData checks. A StateFlow does not emit a value
     * equal to its current one, so handlers are rebound only when the mode really changes.
     */
    internal val pageStateFlow = MutableStateFlow<ForgetPageType>(ForgetPageType.Phone)
    /**
     * Send-code button for mail mode. Its click handler disables it, and only an Error from
     * mailCaptchaFlow enables it again in this class.
     */
    internal val tvMailCaptcha: CaptchaView by lazy {
        findViewById(R.id.tv_mail_captcha)
    }
    internal val tvPhoneSms: CaptchaView by lazy {
        findViewById(R.id.tv_phone_sms)
    }

    /**
     * Holds the phone number or the mail address, depending on the mode. The radio group swaps
     * only its hint, so text typed in one mode stays when the user switches to the other.
     */
    internal val userContent: EditText by lazy {
        findViewById(R.id.et_user)
    }

    internal val confirmButton: TextView by lazy {
        findViewById(R.id.tv_confirm_button)
    }

    /**
     * One code field serves both modes. Mail mode sends its text as a String, and phone mode sends
     * it as an Int.
     */
    internal val etCaptcha: EditText by lazy {
        findViewById(R.id.et_captcha)
    }


    /**
     * content is read as typed. The confirm handlers trim it only for the emptiness and rule
     * checks.
     */
    internal val psw: PasswordInputView by lazy {
        findViewById(R.id.et_psw)
    }

    internal val pswRepeat: PasswordInputView by lazy {
        findViewById(R.id.et_psw_repeat)
    }


    private val singleConfirmDialog: SingleConfirmDialog by lazy {
        SingleConfirmDialog(
            getString(R.string.system_tip),
            getString(R.string.password_invalid),
            getString(R.string.i_see)
        ) {

        }
    }

    /**
     * Picking a country copies its number into region and closes the dialog. The lambda can refer
     * to countryCodeDialog itself because it runs only on a pick, after the lazy value has been
     * created.
     */
    internal val countryCodeDialog: CountryCodeDialog by lazy {
        CountryCodeDialog {
            region.text = it.countryNumber
            countryCodeDialog.dismiss()
        }
    }

    /**
     * Checks the phone button before the change listener is attached at rb_type, so no callback
     * fires and the page keeps its initial Phone state without writing pageStateFlow.
     */
    override fun initData() {
        val psw = findViewById<PasswordInputView>(R.id.et_psw)
        val pswRepeat = findViewById<PasswordInputView>(R.id.et_psw_repeat)
        findViewById<RadioButton>(R.id.rb_phone).isChecked = true
        val smsCaptcha = findViewById<CaptchaView>(R.id.tv_phone_sms)
        // A view keeps one click listener, so whichever is set later runs: this logging one or the
        // one the Phone branch in initEvent sets on the same view.
        smsCaptcha.run {
            findViewById<TextView>(R.id.tv_phone_sms).setOnClickListener {
                Log.d("xyz-test-main", "captcha click")
            }
        }
        // Opens the country picker. Its result reaches region through the countryCodeDialog
        // callback.
        region.setOnClickListener {
            countryCodeDialog.show(supportFragmentManager, "countryCodeDialog")
        }
        val rg = findViewById<RadioGroup>(R.id.rb_type)
        // Mail mode hides region because mail requests carry no region, and phone mode shows it
        // again. Writing pageStateFlow is what triggers the handler rebinding in initEvent.
        rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_mail -> {
                    region.visibility = View.GONE
                    userContent.hint = getString(R.string.email_hint)
                    pageStateFlow.value = ForgetPageType.Mail
                }

                R.id.rb_phone -> {
                    region.visibility = View.VISIBLE
                    userContent.hint = getString(R.string.login_username_hint)
                    pageStateFlow.value = ForgetPageType.Phone
                }
            }
        }
    }

    /**
     * Created by viewModels(), so it is scoped to this activity and survives configuration changes
     * together with its result flows.
     */
    internal val vm: UserViewModel by viewModels()


    /**
     * Starts five child coroutines in lifecycleScope, one for each flow. They are cancelled when
     * the activity is destroyed.
     */
    override fun initEvent() {
        lifecycleScope.launch {
            launch {
                vm.mailCaptchaFlow.asDefaultHandle(this@ForgetPasswordActivity).collectLatest {
                    // Every state dismisses the dialog first, so the progress dialog is shown only
                    // while the latest state is Loading.
                    dismissMPdDialog()
                    when (it) {
                        is UIStatus.Error -> {
                            // Re-enables the send button that its click handler disabled, so the
                            // user can ask again after a failed send.
                            tvMailCaptcha.isEnabled = true
                        }

                        is UIStatus.Loaded<*> -> {
                            // On success the countdown starts and a toast tells the user where to
                            // look for the code.
                            tvMailCaptcha.startCountDown()
                            Toast.makeText(
                                this@ForgetPasswordActivity,
                                getString(R.string.please_check_your_mail),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        is UIStatus.Loading -> {
                            showMPdDialog()
                        }
                        else -> {}
                    }
                }
            }
            launch {
                vm.smsCodeFlow.asDefaultHandle(this@ForgetPasswordActivity).collectLatest {
                    dismissMPdDialog()
                    when (it) {
                        is UIStatus.Error -> {
                            // Same as mail: after a failed SMS send, the button is enabled again
                            // for a retry.
                            tvPhoneSms.isEnabled = true
                        }

                        is UIStatus.Loaded<*> -> {
                            tvPhoneSms.startCountDown()
                            Toast.makeText(
                                this@ForgetPasswordActivity,
                                getString(R.string.please_check_your_sms),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        is UIStatus.Loading -> {
                            showMPdDialog()
                        }
                        else -> {}
                    }
                }
            }
            // A successful mail reset only shows a toast and keeps the screen open. The phone
            // result below also finishes the activity.
            launch {
                vm.forgetMailPasswordFlow.asDefaultHandle(this@ForgetPasswordActivity)
                    .collectLatest {
                        dismissMPdDialog()
                        when (it) {
                            is UIStatus.Loading -> {
                                showMPdDialog()
                            }

                            is UIStatus.Loaded<*> -> {
                                Toast.makeText(
                                    this@ForgetPasswordActivity,
                                    getString(R.string.password_modify_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            else -> {}
                        }
                    }
            }
            launch {
                vm.forgetPhonePasswordFlow.asDefaultHandle(this@ForgetPasswordActivity)
                    .collectLatest {
                        dismissMPdDialog()
                        when (it) {
                            is UIStatus.Loading -> {
                                showMPdDialog()
                            }

                            is UIStatus.Loaded<*> -> {
                                Toast.makeText(
                                    this@ForgetPasswordActivity,
                                    getString(R.string.password_modify_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Closes the screen once the phone reset has succeeded.
                                finish()
                            }

                            else -> {}
                        }
                    }
            }
            launch {
                // collectLatest runs once for each new mode. Each run replaces the click
                // listeners, so confirmButton always checks and sends for the mode currently
                // shown.
                pageStateFlow.collectLatest {
                    when (it) {
                        is ForgetPageType.Mail -> {
                            tvMailCaptcha.visibility = View.VISIBLE
                            tvPhoneSms.visibility = View.GONE
                            // Asks for a mail code. An address made only of spaces counts as
                            // empty.
                            tvMailCaptcha.setOnClickListener {
                                val mail = userContent.text.toString()
                                if (mail.trim().isEmpty()) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.please_offer_mail),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                // Disabled before the request so the code cannot be requested
                                // twice. The mailCaptchaFlow collector enables it again on Error.
                                it.isEnabled = false
                                vm.sendMailCaptchaRequest(
                                    MailCaptchaRequest(
                                        mail,
                                        "FORGET_PASSWORD"
                                    )
                                )
                            }
                            // Checks run in a fixed order: address, code, password, repeat, then
                            // password rule. Only the first failure shows a toast, so an empty
                            // code together with an empty password reports only the code.
                            confirmButton.setOnClickListener {

                                val mail = userContent.text.toString()
                                if (mail.trim().isEmpty()) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.please_offer_mail),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                val code = etCaptcha.text.toString()
                                if (code.trim().isEmpty()) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.please_offer_captcha),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                val psw = psw.content
                                if (psw.trim().isEmpty()) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.please_offer_psw),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                val pswRepeat = pswRepeat.content
                                // The repeat must match the password character for character,
                                // untrimmed. For example, "abc1" and "abc1 " both pass the
                                // emptiness checks but fail here.
                                if (pswRepeat.trim().isEmpty() || pswRepeat != psw) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.password_not_same),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                // The rule in Text.checkPassword is applied to the trimmed
                                // password, while the request below gets psw as typed.
                                if (!Text.checkPassword(psw.trim())) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.psw_hint),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }

                                // Mail mode sends the code as the String typed, without any number
                                // check.
                                vm.sendForgetMailPassword(
                                    ForgetMailPassword(mail, psw, code)
                                )
                            }
                        }

                        ForgetPageType.Phone -> {
                            tvMailCaptcha.visibility = View.GONE
                            tvPhoneSms.visibility = View.VISIBLE
                            // Asks for an SMS code for the number in userContent and the code
                            // shown in region.
                            tvPhoneSms.setOnClickListener {
                                val phone = userContent.text.toString()
                                if (phone.trim().isEmpty()) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.please_offer_phone),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                // Disabled until smsCodeFlow reports Error. On success the view's
                                // countdown takes over.
                                it.isEnabled = false
                                // The region is parsed the same way as in the phone reset request,
                                // so "+44" is sent as 44. "FORGET_PASSWORD" is the same purpose
                                // value the mail request uses.
                                vm.sendSmsCodeRequest(
                                    SmsCodeRequest(
                                        phone,
                                        region.text.toString().replace("+", "").toInt(),
                                        "FORGET_PASSWORD"
                                    )
                                )
                            }
                            // Same check order as mail mode. The only extra rule is the numeric
                            // code check below.
                            confirmButton.setOnClickListener {
                                val phone = userContent.text.toString()
                                if (phone.trim().isEmpty()) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.please_offer_phone),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                val code = etCaptcha.text.toString()
                                // The code is sent as an Int, so one that is not a number is
                                // refused like an empty one.
                                if (code.trim().isEmpty() || code.toIntOrNull() == null) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.please_offer_captcha),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                val psw = psw.content
                                if (psw.trim().isEmpty()) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.please_offer_psw),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                val pswRepeat = pswRepeat.content
                                if (pswRepeat.trim().isEmpty() || pswRepeat != psw) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.password_not_same),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                if (!Text.checkPassword(psw.trim())) {
                                    Toast.makeText(
                                        this@ForgetPasswordActivity,
                                        getString(R.string.psw_hint),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }

                                // code.toInt() cannot throw here because of the toIntOrNull check
                                // above. Leading zeros are lost, so "0123" is sent as 123.
                                vm.sendForgetPhonePassword(
                                    ForgetPhonePassword(
                                        phone,
                                        psw,
                                        code.toInt(),
                                        region.text.toString().replace("+", "").toInt()
                                    )
                                )
                            }

                        }
                    }
                }
            }
        }
    }


    /**
     * Supplies the layout that holds every id looked up in this class.
     */
    override fun initLayout(): Int {
        return R.layout.activity_forget_password_new
    }
}
