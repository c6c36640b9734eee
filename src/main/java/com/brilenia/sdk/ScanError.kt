package com.brilenia.sdk

/**
 * Scan failure. DirectWifiAdapter no longer throws it; a discoverPeers failure is only logged.
 */
class ScanError : Exception("Scan error")
