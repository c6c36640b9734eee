/*
 * Holds the position, size, kind, text and text styling of one element so it can be passed through
 * an Android Parcel. writeToParcel writes every constructor field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so both lists must change together.
 * Enums travel as their constant names and booleans as 1 or 0.
 */
package com.zaltalor.label.main.bean

import android.os.Parcel
import android.os.Parcelable

data class LmHalfElement(
    val id: Long,
    val x: Int = 0,
    val y: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val type: HalfLabelElementType = HalfLabelElementType.TEXT,
    var text: String = "",
    var aligment: HalfLabelTextAlign = HalfLabelTextAlign.CENTER,
    var bold: Boolean = false,
    var italic: Boolean = false,
    var underline: Boolean = false,
    val fontId: String = "0",
    var fontSize: Int = 30,
    val fontName: String = "黑体"
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LmHalfElement> = object : Parcelable.Creator<LmHalfElement> {
            override fun createFromParcel(parcel: Parcel): LmHalfElement {
                // Each readString result is forced non-null and enums are rebuilt with valueOf, so
                // a missing string or an unknown constant name throws instead of producing a
                // default element.
                return LmHalfElement(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    HalfLabelElementType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    HalfLabelTextAlign.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LmHalfElement?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(x)
        parcel.writeInt(y)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(type.name)
        parcel.writeString(text)
        parcel.writeString(aligment.name)
        // Booleans are written as 1 for true and 0 for false, and the reader treats any nonzero
        // int as true, so bold = true writes 1 and reads back as true.
        parcel.writeInt(if (bold) 1 else 0)
        parcel.writeInt(if (italic) 1 else 0)
        parcel.writeInt(if (underline) 1 else 0)
        parcel.writeString(fontId)
        parcel.writeInt(fontSize)
        parcel.writeString(fontName)
    }

}
