/*
 * A static screen that shows only its layout with the top bar, with no view setup or data loading.
 */
package com.zaltalor.label.main.view.activity

import com.zaltalor.label.R
import com.zaltalor.label.main.base.TopBarActivity

class ThirdPartyInformation : TopBarActivity() {

    override fun initLayout(): Int = R.layout.activity_third_party_information

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initEvent() {

    }

}
