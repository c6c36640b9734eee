/*
 * Link state reports; in the BLE manager, connectFailure also covers a wrong connection type.
 */
package com.brilenia.sdk.manager

interface IZaltalorConnect {

    fun connectSuccess()

    fun disconnected()

    fun connectFailure()

}
