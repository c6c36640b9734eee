package com.brilenia.sdk

/**
 * Thrown from the discoverPeers failure callback in DirectWifiAdapter.
 */
class ScanError : Exception("Scan error")
