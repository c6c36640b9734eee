/*
 * Shows the user's fonts by adding the font list fragment into fragment_container, passing it the
 * cached language list and a true flag. The activity itself loads no data and registers no events.
 */
package com.zaltalor.label.main.view.activity

import android.util.Log
import com.zaltalor.label.R
import com.zaltalor.label.common.utils.CacheDataHelper
import com.zaltalor.label.main.base.TopBarActivity
import com.zaltalor.label.main.view.fragment.FontsListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(TopBarActivity::class)
class FontManagerActivity: Hilt_FontManagerActivity() {
    override fun initLayout(): Int {
        return R.layout.activity_font_manager
    }

    override fun initView() {
        topBarTitle.text = getString(R.string.lm_my_font)
        // The callback receives the chosen font's local and remote paths and only writes them to
        // the debug log.
        FontsListFragment.createInstance(CacheDataHelper.getInstance().languages,true){
            localPath,remotePath ->
            Log.d("font-test", "selected-font-path:${localPath} remote:$remotePath")
        }.apply {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container,this,"fontsManger").commit()
            supportFragmentManager.beginTransaction().show(this).commit()
        }
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

}
