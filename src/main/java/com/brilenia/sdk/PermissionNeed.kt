/*
 * Exception with a message that DirectWifiAdapter throws for a missing context or permission.
 */
package com.brilenia.sdk

class PermissionNeed(private val msg:String):Exception(msg)
