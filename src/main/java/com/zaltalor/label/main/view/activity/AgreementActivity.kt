/*
 * Shows the agreement screen and moves on to LMMainActivity once a stored agreement flag is true.
 * The collector started in initData watches that flag, so it handles both a flag already saved
 * earlier and one just written by the confirm button. The confirm button only writes the flag and
 * leaves navigation to that collector. Cancel opens a dialog whose cancel action closes this
 * screen.
 */
package com.zaltalor.label.main.view.activity

import android.content.Intent
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.zaltalor.label.R
import com.zaltalor.label.common.utils.agreementKey
import com.zaltalor.label.common.utils.getDataStore
import com.zaltalor.label.main.base.SuperActivity
import com.zaltalor.label.main.view.widget.ConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AgreementActivity : SuperActivity() {
    /**
     * Lazy, so the string lookups run only when cancel is first tapped; the dialog's confirm
     * action is empty.
     */
    private val confirmDialog by lazy {
        ConfirmDialog(
            getString(R.string.lm_alert_tip_title),
            getString(R.string.agreement_confirm_content),
            getString(R.string.view_agreement),
            getString(R.string.exit_progress),
            confirm = { },
            cancel = { finish() }
        )
    }

    override fun initView() {
        setContentView(R.layout.activity_agreement_new)
    }

    fun jumpToMainActivity() {
        // Reusing the incoming intent when it carries data keeps that data and its extras on the
        // way to the main screen.
        val intent = if (intent != null && intent.data != null) {
            intent.setClass(this, LMMainActivity::class.java)
        } else {
            Intent(this, LMMainActivity::class.java)
        }
        startActivity(intent)
        finish()
    }

    override fun initData() {
        lifecycleScope.launch {
            // An absent key maps to null, which fails the true check, so the screen stays put.
            val agreementFlow = getDataStore(this@AgreementActivity).data.map { it[agreementKey] }
            agreementFlow.collectLatest {
                if (it == true) {
                    jumpToMainActivity()
                }
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            confirmDialog.show(supportFragmentManager, "agreement-confirm-dialog")
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            lifecycleScope.launch {
                // This write triggers the collector above, which performs the jump.
                getDataStore(this@AgreementActivity).edit {
                    it[agreementKey] = true
                }
            }
        }
        findViewById<TextView>(R.id.tv_privacy_agreement).setOnClickListener {
            val intent = Intent(this, LMPrivacyActivity::class.java)
            // The privacy and user agreement links differ only in this extra, 1 here and 2 below.
            intent.putExtra("keyPrivacyType", 1)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener {
            val intent = Intent(this, LMPrivacyActivity::class.java)
            intent.putExtra("keyPrivacyType", 2)
            startActivity(intent)
        }
    }

    override fun initEvent() {
    }
}
