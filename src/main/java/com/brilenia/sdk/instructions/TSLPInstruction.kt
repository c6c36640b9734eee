/*
 * Holds one text command and optional raw data that follows it. Without data, the command is ended
 * with CRLF; with data, the output is the command, a comma, the data, then CRLF.
 */
package com.brilenia.sdk.instructions

data class TSLPInstruction(private val byteArray: ByteArray?) : Instructions() {

    val commands = StringBuilder()

    override fun getInstructions(): ByteArray {
        if (byteArray == null) {
            return buildCommand().toByteArray()
        }
        val instructionList = mutableListOf<Byte>()
        instructionList += commands.toString().toByteArray().toList()
        instructionList += ",".toByteArray().toList()
        instructionList += byteArray.toList()
        instructionList += "\r\n".toByteArray().toList()
        return instructionList.toByteArray()
    }

    /**
     * Adds CRLF to commands only once, so repeated calls return the same text.
     */
    fun buildCommand() = if (!commands.endsWith("\r\n")) {
        commands.append("\r\n").toString()
    } else {
        commands.toString()
    }
}
