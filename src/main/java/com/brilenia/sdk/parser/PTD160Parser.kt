package com.brilenia.sdk.parser

import com.brilenia.sdk.instructions.PTD160BFactory
import com.brilenia.sdk.result.PrinterStatus

/**
 * Reads the PT-D160's replies the way PTD160BFactory.generateStatus does: a two-byte status
 * answer, or "Res:{status,count}" after a printed label.
 */
class PTD160Parser {
    private val factory = PTD160BFactory()

    fun resolve(byteArray: ByteArray): PrinterStatus = factory.generateStatus(byteArray)
}
