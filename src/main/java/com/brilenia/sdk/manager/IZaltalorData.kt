package com.brilenia.sdk.manager

interface IZaltalorData {
    /**
     * In BLEManagerIZaltalor, this receives the characteristic value after each write callback.
     */
    fun received(byteArray: ByteArray)
}
