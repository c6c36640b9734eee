/*
 * Builds a Templet from a stored LabelItemBean and switches the app's resource locale.
 * convertToIOSTemplet first copies the bean's label fields onto a new Templet. It then parses the
 * bean's JSON value into a list of IOSItem and hands both to IOSUtil, whose return becomes the
 * result.
 */
package com.zaltalor.label.main.util

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltalor.label.main.bean.LabelItemBean
import com.lanmelor.templet.core.Templet
import com.lanmelor.templet.ios.IOSItem
import com.lanmelor.templet.util.IOSUtil
import java.util.Locale

object CommonHelper {

    fun convertToIOSTemplet(labelItemBean: LabelItemBean): Templet? {
        // A null value returns null before any Templet is built. The anonymous TypeToken keeps the
        // List<IOSItem> element type for Gson despite generic erasure.
        return labelItemBean.value?.let {
            val templet = Templet()
            covertLabelToTempletArgs(templet, labelItemBean)
            val iosItemList = Gson().fromJson<List<IOSItem>>(it, object : TypeToken<List<IOSItem>>() {}.type)
            IOSUtil.covertToAndroidTemplet(templet, iosItemList)
        }
    }

    private fun covertLabelToTempletArgs(
        templet: Templet,
        labelItemBean: LabelItemBean
    ) {
        Log.e("qob","covertLabelToTempletArgs ${labelItemBean.deviceType} machine ${labelItemBean.machine}")
        templet.labelName = labelItemBean.labelName
        // machine takes priority; deviceType is used only when machine is null.
        templet.deviceName = if (labelItemBean.machine == null) labelItemBean.deviceType else labelItemBean.machine
        templet.labelHeight = labelItemBean.labelLength
        templet.labelWidth = labelItemBean.labelWidth
        templet.paperType = labelItemBean.paperTypeToInt
        templet.lineLabel = labelItemBean.isLabel
        templet.tailDiretion = labelItemBean.tailDirectionToInt
        templet.tailLength = labelItemBean.tailLength
        templet.direction = labelItemBean.rotationAngle
        templet.deviceId = labelItemBean.deviceIdList.toList()
    }

    fun setLanguage(context: Context, locale: Locale){
        val resources = context.resources
        val metrics = resources.displayMetrics
        val config = resources.configuration
        // Configuration.setLocale exists from API 17; older releases assign the locale field
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale)
        } else {
            config.locale = locale
        }
        // This writes the changed configuration back into these Resources, so later lookups
        // through them resolve against the new locale.
        resources.updateConfiguration(config, metrics)
    }

}
