/*
 * Exception whose fixed message reports that Wi-Fi is disabled.
 */
package com.brilenia.sdk

class WifiStateDisable:Exception("Wifi Disable")
