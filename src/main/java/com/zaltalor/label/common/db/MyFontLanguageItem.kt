package com.zaltalor.label.common.db

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// The Parcelable members below are what the parcelize compiler plugin writes; the Maven build has no such plugin.
@Parcelize
data class MyFontLanguageItem(val title: String, val key: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<MyFontLanguageItem> {
        override fun createFromParcel(source: Parcel) = MyFontLanguageItem(source.readString()!!, source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<MyFontLanguageItem>(size)
    }
}
