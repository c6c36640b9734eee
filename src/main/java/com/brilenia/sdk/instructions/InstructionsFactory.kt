/*
 * Defines what an instruction set must provide: building outgoing instructions for printing, paper
 * handling, settings and tests, and decoding replies into a PrinterStatus. The exposed
 * valueFactory and convertFactory supply the codes and the reply parsing that implementations use.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.result.PrinterStatus

interface InstructionsFactory {
    val valueFactory: ValueFactory
    val convertFactory: ConvertFactory

    fun generatePicData(w: Int, h: Int, grayByteArray: ByteArray): List<Instructions>
    fun generatePaperStart(): Instructions
    fun generatePaperEnd(): Instructions
    fun generatePaperContinue(): Instructions
    fun generatePaperType(valueBean: ValueFactoryBean): Instructions
    fun generateConcentration(value: Byte): Instructions
    fun generateShutDown(value: Byte): Instructions
    fun generateStatus(statusArray: ByteArray): PrinterStatus
    fun generateWalkPaper(): Instructions
    fun generateQuery(): Instructions
    fun generateCheckPrinterStatus(): Instructions
    fun generatePicTest(w: Int, h: Int, grayByteArray: ByteArray): List<Instructions.TestInstructions>
    fun generateFontTest(w: Int, h: Int, fontByteArray: ByteArray): List<Instructions.TestInstructions>
    fun generateQueryLabelInfo(): Instructions
}
