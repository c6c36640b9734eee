/*
 * Shows the phone number and email saved in dataStore, partly masked, inside two explanation texts
 * that expand and collapse. Each checkbox works as a disclosure toggle. Checking it shows its tip
 * with a down arrow, and unchecking hides the tip and shows a right arrow. initEvent collects
 * dataStore, so each change masks and renders both texts again. A missing value is shown as "暂无".
 */
package com.zaltalor.label.main.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.zaltalor.label.R
import com.zaltalor.label.common.utils.dataStore
import com.zaltalor.label.common.utils.mailKey
import com.zaltalor.label.common.utils.phoneKey
import com.zaltalor.label.main.base.TopBarActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PersonalInformationActivity : TopBarActivity() {

    private val cbPhone: CheckBox by lazy { findViewById(R.id.cb_phone_info) }
    private val tvPhoneTip: TextView by lazy { findViewById(R.id.tv_phone_purpose) }
    private val cbEmail: CheckBox by lazy { findViewById(R.id.cb_email_info) }
    private val tvEmailTip: TextView by lazy { findViewById(R.id.tv_email_tip) }

    override fun initLayout(): Int {
        return R.layout.activity_personal_information
    }

    override fun initView() {

        topBarTitle.text = getString(R.string.personal_information)

        // Both arrows are loaded once and shared by the phone and email listeners.
        val drawableArrowDown = AppCompatResources.getDrawable(this, R.mipmap.arrow_down_black)
        val drawableArrowRight = AppCompatResources.getDrawable(this, R.mipmap.arrow_right_black)
        cbPhone.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableArrowDown, null)
                tvPhoneTip.visibility = View.VISIBLE
            } else {
                tvPhoneTip.visibility = View.GONE
                cbPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableArrowRight, null)
            }
        }

        cbEmail.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                tvEmailTip.visibility = View.VISIBLE
                cbEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableArrowDown, null)
            } else {
                tvEmailTip.visibility = View.GONE
                cbEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableArrowRight, null)
            }
        }
    }

    /**
     * 根据输入的字符串长度屏蔽中间的字符
     * 例如手机号： 1861****678
     * 例如邮箱： 12****@qq.com
     *
     */
    private fun shield(str: String): String {
        val length = str.length
        // The mask starts one character before the middle. For an 11-digit phone number this gives
        // yu = 4 and yu1 = 8, so "18612345678" becomes "1861****678".
        var yu = (length / 2 - 1).coerceAtLeast(0)

        var yu1 = yu + 4

        // Pulls the mask end back to the string length, so short inputs mask their tail instead.
        // For example, length 3 gives yu = 0 and yu1 = 3, so the result is "***"; an empty string
        // stays empty.
        while (yu1 > length) {
            if (yu < yu1) {
                yu1--
            } else {
                break
            }
        }
        // The mask is never longer than four characters, and replaceRange keeps the total length
        // unchanged.
        val shieldStr = "*".repeat(yu1 - yu)
        return str.replaceRange(yu until yu1, shieldStr)
    }

    override fun initData() {

    }

    override fun initEvent() {

        lifecycleScope.launch {
            launch {
                // collectLatest cancels an unfinished render when a newer preferences snapshot
                // arrives, so the texts always show the latest stored values.
                dataStore.data.collectLatest {
                    val phone = it[phoneKey] ?: ""
                    val shieldPhone = if (phone.isEmpty()) "暂无" else shield(phone)

                    val mail = it[mailKey] ?: ""
                    var shieldMail = "暂无"
                    if (mail.isNotEmpty()) {
                        // Only the part before the "@" is masked; the segment after the first "@"
                        // is appended back unchanged.
                        val split = mail.split("@")

                        shieldMail = shield(split[0]) + "@" + split[1]
                    }

                    // The masked value, or "暂无", fills the placeholder in each purpose
                    // description.
                    tvPhoneTip.text = getString(R.string.phone_information_purpose_describe, shieldPhone)
                    tvEmailTip.text = getString(R.string.email_information_purpose_describe, shieldMail)
                }
            }

        }

    }
}
