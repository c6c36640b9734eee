/*
 * Collects the view model's device query results for the activity, showing a progress dialog while
 * loading and writing the device names into the machine text view once loaded.
 */
package com.zaltalor.label.main.view.activity

import android.widget.TextView

import com.zaltalor.label.R
import com.zaltalor.label.common.db.DeviceInfo
import com.zaltalor.label.main.viewmodel.UIStatus
import com.zaltalor.label.main.viewmodel.asDefaultHandle

import kotlinx.coroutines.flow.collectLatest

internal suspend fun TemplateInfoActivity.collectDeviceQuery() {
    vm.deviceQueryByIds.asDefaultHandle(this).collectLatest {
        // Every emission first hides the dialog, so it stays visible only while the state is
        // Loading.
        dismissMPdDialog()
        when (it) {
            UIStatus.Loading -> {
                showMPdDialog()
            }

            is UIStatus.Loaded<*> -> {
                // Null data keeps the old text, and null entries become empty names, so [A, null,
                // B] shows "A, , B".
                it.data?.let { deviceInfos ->
                    @Suppress("UNCHECKED_CAST")
                    findViewById<TextView>(R.id.tv_machine).text = (deviceInfos as List<DeviceInfo?>).joinToString { d ->
                        d?.name ?: ""
                    }
                }
            }

            else -> {}
        }
    }
}
