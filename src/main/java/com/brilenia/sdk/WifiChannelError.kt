/*
 * Exception whose fixed message reports a failed Wi-Fi initialization.
 */
package com.brilenia.sdk

class WifiChannelError : Exception("Wifi initialize error")
