/*
 * Returns true only when every listed permission is granted, stopping at the first denied one. An
 * empty array gives true.
 */
package com.zaltalor.core

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object Permission {

    //检查权限
    fun checkPermission(context: Context, permissionList: Array<String>): Boolean {
        permissionList.forEach {
            if (ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // forEach is inline, so this return exits checkPermission itself.
                return false
            }
        }
        return true
    }

}
