/*
 * Reads a byte array as a big-endian unsigned integer, so bytes 0x01, 0x02 give 258.
 */
package com.zaltalor.label.bluetooth.lymansdk

fun ByteArray.toInt(): Int {
    var result = 0
    var index = 0
    forEach {
        // 按无符号字节拼接，避免负数字节的符号扩展
        result = result or (it.toInt() and 0xFF)
        if (index != lastIndex) result = result shl (8)
        index++
    }
    LogUtil.i("After bytearray to Int $result")
    return result
}
