/*
 * An extension on LoginActivity that collects page-type emissions and reconfigures one shared set
 * of form widgets for login or registration, each by phone or email. Each emission clears the
 * inputs, sets texts and visibility, and replaces the click and check listeners, so the active
 * handlers always match the latest page type. Radio changes launch emitLoginPageType or
 * emitRegisterPageType with the chosen type. Login validates the fields and sends a LoginRequest
 * through vm. Register checks the password and then delegates to registerByPhoneSms or
 * registerByMail. The function must run in a coroutine and suspends for as long as it collects.
 */
package com.zaltalor.label.main.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope

import com.zaltalor.core.Text
import com.zaltalor.label.R
import com.zaltalor.label.main.bean.LoginRequest
import com.zaltalor.label.main.view.widget.PasswordInputView

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Rebuilds the login/register form each time the page type changes.
 */
internal suspend fun LoginActivity.collectPageState(
    etUserAccount: EditText,
    etPassword: PasswordInputView,
    agreementCheckBox: CheckBox,
    tvWelcome: TextView,
    tvRegister: TextView,
    rbPhone: RadioButton,
    rbMail: RadioButton,
    tvLoginButton: TextView,
    groupLogin: Group,
    groupRegister: Group,
    rbType: RadioGroup,
    tvMailCaptchaView: TextView,
    tvPhoneCaptchaView: TextView,
    checkAgreement: () -> Boolean
) {
    // collectLatest hands each new page type to this block. The block only sets up views and never
    // suspends, so each emission runs to completion, and every setOn...Listener call replaces the
    // listener left by the previous page type.
    pageStateFlow.collectLatest { pageType ->
        etUserAccount.setText("")
        etPassword.content = ""
        agreementCheckBox.isChecked = false

        when (pageType) {
            is LoginActivity.PageType.Login -> {
                tvWelcome.text = getString(R.string.welcome_login)
                tvRegister.visibility = View.VISIBLE
                etPassword.hint = getString(R.string.login_psw_hint)
                rbPhone.text = getString(R.string.login_type_phone)
                rbMail.text = getString(R.string.login_type_mail)
                tvLoginButton.text = getString(R.string.login)
                groupLogin.visibility = View.VISIBLE
                groupRegister.visibility = View.GONE
                // A radio selection maps its id to a login type, falling back to Phone for any
                // unknown id. It then launches emitLoginPageType in lifecycleScope, which is
                // cancelled when the activity is destroyed.
                rbType.setOnCheckedChangeListener { _, checkId ->
                    val loginType = when (checkId) {
                        R.id.rb_phone -> {
                            rbPhone.isChecked = true
                            LoginActivity.PageType.Login.Phone
                        }
                        R.id.rb_mail -> {
                            rbMail.isChecked = true
                            LoginActivity.PageType.Login.Email
                        }
                        else -> LoginActivity.PageType.Login.Phone
                    }
                    lifecycleScope.launch {
                        emitLoginPageType(loginType)
                    }
                }
                // The outer branch matched only the Login family. This picks the phone or email
                // variant, shows or hides the region prefix and checks the matching radio button.
                when (pageType) {
                    LoginActivity.PageType.Login.Phone -> {
                        tvRegionNum.visibility = View.VISIBLE
                        etUserAccount.hint = getString(R.string.login_username_hint)
                        rbPhone.isChecked = true
                    }
                    LoginActivity.PageType.Login.Email -> {
                        tvRegionNum.visibility = View.GONE
                        etUserAccount.hint = getString(R.string.email_hint)
                        rbMail.isChecked = true
                    }
                }

                // On the login page, back closes the activity.
                topBarBack.setOnClickListener {
                    finish()
                }
                
                // Checks run in order: agreement, then the account field for the selected type,
                // then the password. The first failure shows a toast and stops without sending.
                tvLoginButton.setOnClickListener {
                    if (!checkAgreement()) return@setOnClickListener
                    
                    val phone: String?
                    var phoneCode: String?
                    if (pageType == LoginActivity.PageType.Login.Phone) {
                        phone = etUserAccount.text.toString()
                        phoneCode = tvRegionNum.text.toString()
                        // The region code is sent as a number, so the plus sign is stripped: "+44"
                        // becomes "44", then 44 through toInt when the request is built.
                        phoneCode = phoneCode.replace("+", "")
                        // Whitespace-only input counts as empty here, although the phone is
                        // trimmed only when the request is built.
                        if (phone.trim().isEmpty()) {
                            Toast.makeText(
                                this@collectPageState,
                                getString(R.string.please_offer_phone),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                    } else {
                        // Fields for the unused type stay null, so the request carries either
                        // phone and region code or mail, never both.
                        phoneCode = null
                        phone = null
                    }
                    val mail: String?
                    if (pageType == LoginActivity.PageType.Login.Email) {
                        mail = etUserAccount.text.toString()
                        if (mail.trim().isEmpty()) {
                            Toast.makeText(
                                this@collectPageState,
                                getString(R.string.please_offer_mail),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                    } else {
                        mail = null
                    }
                    val psw = etPassword.content
                    // A password made only of spaces is rejected, but a non-blank password is sent
                    // untrimmed.
                    if (psw.trim().isEmpty()) {
                        Toast.makeText(
                            this@collectPageState,
                            getString(R.string.please_offer_psw),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    // Only the phone is trimmed; mail and password are sent as entered.
                    vm.sendLogin(
                        LoginRequest(
                            mail,
                            phone?.trim(),
                            psw,
                            phoneCode?.toInt()
                        )
                    )
                }
            }

            is LoginActivity.PageType.Register -> {
                // The register page hides the tvRegister entry and swaps the login group for the
                // register group.
                tvWelcome.text = getString(R.string.welcome_register)
                tvRegister.visibility = View.GONE
                rbPhone.text = getString(R.string.register_type_phone)
                etPassword.hint = getString(R.string.psw_hint)
                rbMail.text = getString(R.string.register_type_mail)
                tvLoginButton.text = getString(R.string.register)
                groupLogin.visibility = View.GONE
                groupRegister.visibility = View.VISIBLE
                // Any id other than rb_mail maps to Phone registration.
                rbType.setOnCheckedChangeListener { _, checkId ->
                    val registerType = when (checkId) {
                        R.id.rb_mail -> LoginActivity.PageType.Register.Email
                        else -> LoginActivity.PageType.Register.Phone
                    }
                    lifecycleScope.launch {
                        emitRegisterPageType(registerType)
                    }
                }
                when (pageType) {
                    LoginActivity.PageType.Register.Phone -> {
                        tvMailCaptchaView.visibility = View.GONE
                        tvPhoneCaptchaView.visibility = View.VISIBLE
                        tvRegionNum.visibility = View.VISIBLE
                        etUserAccount.hint = getString(R.string.login_username_hint)
                        rbPhone.isChecked = true
                        // Registration checks the agreement, then validates the password with
                        // Text.checkPassword and reuses psw_hint as the error toast, then passes
                        // both fields to registerByPhoneSms.
                        tvLoginButton.setOnClickListener {
                            if (!checkAgreement()) return@setOnClickListener
                            
                            if (!Text.checkPassword(etPassword.content)) {
                                Toast.makeText(
                                    this@collectPageState,
                                    getString(R.string.psw_hint),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            registerByPhoneSms(etUserAccount, etPassword)
                        }
                        // The captcha button is disabled before the request so repeat taps are
                        // ignored. It is re-enabled here only when getPhoneRegisterSms returns
                        // false.
                        tvPhoneCaptchaView.setOnClickListener {
                            it.isEnabled = false
                            if (!getPhoneRegisterSms(etUserAccount)) {
                                it.isEnabled = true
                            }
                        }
                    }
                    LoginActivity.PageType.Register.Email -> {
                        tvMailCaptchaView.visibility = View.VISIBLE
                        tvPhoneCaptchaView.visibility = View.GONE
                        tvRegionNum.visibility = View.GONE
                        etUserAccount.hint = getString(R.string.email_hint)
                        rbMail.isChecked = true
                        tvLoginButton.setOnClickListener {
                            if (!checkAgreement()) return@setOnClickListener
                            
                            if (!Text.checkPassword(etPassword.content)) {
                                Toast.makeText(
                                    this@collectPageState,
                                    getString(R.string.psw_hint),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            registerByMail(etUserAccount, etPassword)
                        }
                        // Same pattern as the phone captcha button, using getMailRegisterCaptcha's
                        // result to decide whether to re-enable.
                        tvMailCaptchaView.setOnClickListener {
                            it.isEnabled = false
                            if (!getMailRegisterCaptcha(etUserAccount)) {
                                it.isEnabled = true
                            }
                        }
                    }
                }

                // On the register page, back does not finish the activity; it launches
                // emitPhonePageType instead.
                topBarBack.setOnClickListener {
                    lifecycleScope.launch {
                        emitPhonePageType()
                    }
                }
            }
        }
    }
}
