/*
 * Confirms and carries out account deletion. The confirm button opens a dialog, and the dialog's
 * confirm action asks the view model to delete the account. initEvent collects the view model's
 * delete flow to drive a progress dialog. A Loaded result wipes the stored token, sets result code
 * 100 and closes. The cancel button just finishes.
 */
package com.zaltalor.label.main.view.activity

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.zaltalor.label.R
import com.zaltalor.label.common.utils.dataStore
import com.zaltalor.label.common.utils.tokenKey
import com.zaltalor.label.main.view.widget.ConfirmDialog
import com.zaltalor.label.main.viewmodel.ConfigureViewMode
import com.zaltalor.label.main.viewmodel.UIStatus
import com.zaltalor.label.main.viewmodel.asDefaultHandle
import com.zaltalor.label.main.base.TopBarActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(TopBarActivity::class)
class DeleteAccountActivity: Hilt_DeleteAccountActivity() {

    /**
     * ViewModelProvider uses this activity as owner, so the same instance comes back across
     * configuration changes.
     */
    val vm: ConfigureViewMode by lazy { ViewModelProvider(this)[ConfigureViewMode::class.java] }
    /**
     * Built on the first tap, and the same dialog instance is shown on every later tap.
     */
    private val dialog:ConfirmDialog by lazy {
        ConfirmDialog(
            getString(R.string.cancel_account),
            getString(R.string.delete_account_tip_final),
            getString(R.string.give_up),
            getString(R.string.cancel_account),
            ConfirmDialog.ConfirmDialogConfigure(),
            {

            }){
            // The trailing lambda handed to the dialog sends the delete request, so nothing is
            // deleted until the user acts in the dialog.
            vm.sendDeleteAccountRequest()
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_delete_account
    }

    override fun initView() {
        topBarTitle.text = getString(R.string.ready_delete_account)
        findViewById<TextView>(R.id.tv_cancel).apply {
            setOnClickListener {
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_confirm).apply {
            setOnClickListener {
                dialog.show(supportFragmentManager,"confirm")
            }
        }
    }

    override fun initData() {

    }

    override fun initEvent() {
        lifecycleScope.launch {
            launch {
                vm.deleteAccountFlow.asDefaultHandle(this@DeleteAccountActivity)
                    .collectLatest {
                        // This runs on every emission, so Loading hides and then reopens the
                        // progress dialog, while Loaded and other states leave it closed.
                        dismissMPdDialog()
                        when(it) {
                            is UIStatus.Loaded<*> -> {
                                // Account deleted: clear the stored token and close with result code 100
                                launch {
                                    dataStore.edit {
                                        it[tokenKey] = ""
                                    }
                                    // Reached only after edit has persisted the empty token.
                                    setResult(100)
                                    finish()
                                }
                            }
                            UIStatus.Loading -> {
                                showMPdDialog()
                            }
                            else -> {

                            }
                        }
                    }
            }
        }
    }
}
