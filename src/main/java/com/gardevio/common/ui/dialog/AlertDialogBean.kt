/*
 * Pairs a Parcelable payload with a display title so that lists of choices can be put into
 * fragment arguments.
 */
package com.gardevio.common.ui.dialog

import android.os.Parcel
import android.os.Parcelable

/**
 * 自定义dialog bean
 */
data class AlertDialogBean<T : Parcelable>(
        val data: T,
        val title: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertDialogBean<*>> {
            override fun createFromParcel(parcel: Parcel): AlertDialogBean<Parcelable> {
                // Reads fields in the order writeToParcel writes them, data first and then title.
                // Either field being null throws here.
                return AlertDialogBean(parcel.readParcelable(AlertDialogBean::class.java.classLoader)!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AlertDialogBean<Parcelable>?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must stay in step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
        parcel.writeString(title)
    }
}
