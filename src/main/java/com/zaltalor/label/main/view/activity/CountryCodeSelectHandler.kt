/*
 * Handles a country picked in the region code dialog by writing its countryNumber into
 * tvRegionNum, then dismissing countryCodeDialog.
 */
package com.zaltalor.label.main.view.activity

import com.zaltalor.label.main.view.tools.CountrySortModel

/** 国际区号弹框回调：把选中的国家区号填入输入框,并关闭弹框。 */
internal class CountryCodeSelectHandler(
    private val activity: LoginActivity
) : (CountrySortModel) -> Unit {
    override fun invoke(data: CountrySortModel) {
        activity.tvRegionNum.setText(data.countryNumber)
        activity.countryCodeDialog.dismiss()
    }
}
