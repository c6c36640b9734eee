package com.zaltalor.label.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A half-cut label: its size and margins in label units and its text elements. paddingStart and
 * paddingEnd pad the text fields inside the label.
 */
data class LmHalfEditBeanKt(
    val name: String,
    var paperType: HalfLabelPaperType,
    var labelType: HalfLabelType,
    var labelWidth: Int,
    var labelHeight: Int,
    val topOffset: Int,
    val bottomOffset: Int,
    val leftOffset: Int,
    val rightOffset: Int,
    val middleOffset: Int,
    val element: List<LmHalfElement>,
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LmHalfEditBeanKt> = object : Parcelable.Creator<LmHalfEditBeanKt> {
            // Reads follow writeToParcel's order.
            override fun createFromParcel(parcel: Parcel) = LmHalfEditBeanKt(
                parcel.readString()!!,
                HalfLabelPaperType.valueOf(parcel.readString()!!),
                HalfLabelType.valueOf(parcel.readString()!!),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.createTypedArrayList(LmHalfElement.CREATOR)!!,
                parcel.readInt(), parcel.readInt()
            )

            override fun newArray(size: Int): Array<LmHalfEditBeanKt?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(paperType.name)
        parcel.writeString(labelType.name)
        for (v in intArrayOf(labelWidth, labelHeight, topOffset, bottomOffset, leftOffset, rightOffset, middleOffset)) {
            parcel.writeInt(v)
        }
        parcel.writeTypedList(element)
        parcel.writeInt(paddingStart)
        parcel.writeInt(paddingEnd)
    }
}
