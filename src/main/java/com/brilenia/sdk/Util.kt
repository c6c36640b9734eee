/*
 * Byte-level helpers for turning raw bytes and instruction lists into usable values.
 */
package com.brilenia.sdk

import com.brilenia.sdk.instructions.Instructions

/**
 * Clears sign extension, so byte -1 adds 0xFF instead of -1.
 */
private const val MASK: Int = 255

/**
 * Big-endian: [0x01, 0x02] gives 258. An empty array gives 0, and beyond four bytes only the last
 * four remain.
 */
fun ByteArray.toInt(): Int {
    var result = 0
    var index = 0
    forEach {
        result = result or (it.toInt() and MASK)
        if (index != this.lastIndex) {
            result = result shl 8
        }
        index++
    }
    LogUtil.i("After bytearray to Int $result")
    return result
}

/**
 * Concatenates the bytes of each instruction in order.
 */
fun List<Instructions>.toByteList(): List<Byte> = flatMap { it.getInstructions().toList() }
