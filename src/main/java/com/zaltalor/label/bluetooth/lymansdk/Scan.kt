/*
 * Scan events on Printer's scanFlow: scan start, each found device, and scan stop.
 */
package com.zaltalor.label.bluetooth.lymansdk

import com.brilenia.sdk.manager.ZaltalorSdkConnection

sealed interface Scan {
    object Start : Scan
    data class Found(val device: ZaltalorSdkConnection) : Scan
    object Stop : Scan
}
