/*
 * Pairs a font item with raw bytes; equals and hashCode are written by hand so that both stay
 * consistent over the array's contents.
 */
package com.zaltalor.label.main.bean

import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.main.view.adapter.FontItem

data class FontDownloadResponse(val item: FontItem<MyFont>, val byteArray: ByteArray) {
    // Compare the byte array by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FontDownloadResponse

        if (item != other.item) return false
        if (!byteArray.contentEquals(other.byteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        // Arrays holding identical bytes give the same hash, which the content-based equals
        // requires.
        result = 31 * result + byteArray.contentHashCode()
        return result
    }
}
