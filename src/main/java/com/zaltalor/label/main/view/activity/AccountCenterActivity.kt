/*
 * Shows the account menu. Delete account and change password each open a child screen for a
 * result, and this screen closes too when the child returns RESULT_FINISH_CODE. Logout stores an
 * empty token in DataStore inside lifecycleScope and closes the screen once the write has
 * finished.
 */
package com.zaltalor.label.main.view.activity

import android.content.Intent
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope

import com.zaltalor.label.R
import com.zaltalor.label.common.utils.dataStore
import com.zaltalor.label.common.utils.tokenKey
import com.zaltalor.label.main.base.TopBarActivity

import kotlinx.coroutines.launch

class AccountCenterActivity : TopBarActivity() {

    companion object{
        /**
         * A child screen must return 100 for this screen to close; any other result, including a
         * cancel, leaves it open.
         */
        const val RESULT_FINISH_CODE = 100
    }

    /**
     * The launchers are created as field initializers because registerForActivityResult has to be
     * called before the activity is started.
     */
    private val deleteLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == RESULT_FINISH_CODE){
            //账号注销成功，关闭当前界面
            this.finish()
        }
    }

    private val modifyLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == RESULT_FINISH_CODE){
            //修改密码成功，关闭当前界面
            this.finish()
        }
    }

    override fun initLayout(): Int = R.layout.activity_account_center

    override fun initView() {
        topBarTitle.text = getString(R.string.account_center)
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            deleteLauncher.launch(Intent(this, DeleteAccountActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_change_psw).setOnClickListener {
            modifyLauncher.launch(Intent(this, ModifyPasswordActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_logout).setOnClickListener {
            // finish comes after the edit inside the coroutine, so the token is overwritten before
            // the screen closes; closing the screen cancels lifecycleScope, so a write still in
            // progress at that moment can be lost.
            lifecycleScope.launch {
                dataStore.edit {
                    it[tokenKey] = ""
                }
                this@AccountCenterActivity.finish()
            }
        }
    }

    override fun initData() {

    }

    override fun initEvent() {

    }
}
