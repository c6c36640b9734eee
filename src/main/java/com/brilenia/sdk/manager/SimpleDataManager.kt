package com.brilenia.sdk.manager

import com.brilenia.sdk.manager.sendLargeData as sendInPacks
import kotlinx.coroutines.launch

/**
 * BLE manager that sends large data in packSize slices back to back, pausing only between full
 * slices (SimpleDataManagerSendLargeData.kt).
 */
class SimpleDataManager : BLEDataManager() {

    public override suspend fun isContinue(): Boolean = super.isContinue()

    override fun sendLargeData(byteArray: ByteArray, uuid: String?): Boolean {
        if (mGatt == null) {
            return false
        }
        launch { sendInPacks(byteArray) }
        return true
    }
}
