package com.brilenia.sdk.manager

interface IZaltalorData {
    /**
     * In BLEManagerIZaltalor, this receives each notification the printer sends.
     */
    fun received(byteArray: ByteArray)
}
