/*
 * Wraps a single ShutDownTimeType so it can travel in a Parcel. The value is written as its
 * constant name and rebuilt with valueOf, so renaming a constant breaks reading, and an unknown or
 * null name throws rather than falling back.
 */
package com.zaltalor.label.main.bean

import android.os.Parcel
import android.os.Parcelable

data class ShutDownTimeBean(val type: ShutDownTimeType): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShutDownTimeBean> = object : Parcelable.Creator<ShutDownTimeBean> {
            override fun createFromParcel(parcel: Parcel): ShutDownTimeBean {
                return ShutDownTimeBean(
                    ShutDownTimeType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ShutDownTimeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
    }

}
