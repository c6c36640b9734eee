package com.zaltalor.label.main.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 扫码过去的 商品数据
 *
 */
// The Parcelable members at the end are what the parcelize compiler plugin writes; the Maven build has no such plugin.
@Parcelize
data class BarCodeScanInfoBean(
    /**
     * 商品条码
     */
    val barcode: String,
    /**
     * 商品名称
     */
    val name: String,
    /**
     * 产地
     */
    val place: String,
    /**
     * 单位
     */
    val unit: String,
    /**
     * 规格
     */
    val spec: String,
    /**
     * 等级
     */
    val level: String,
    /**
     * 价格
     */
    val price: String,
    /**
     * 折扣价
     */
    val discountPrice: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(barcode, name, place, unit, spec, level, price, discountPrice).forEach(dest::writeString)
    }

    companion object CREATOR : Parcelable.Creator<BarCodeScanInfoBean> {
        override fun createFromParcel(source: Parcel): BarCodeScanInfoBean {
            val v = List(8) { source.readString()!! }
            return BarCodeScanInfoBean(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7])
        }

        override fun newArray(size: Int) = arrayOfNulls<BarCodeScanInfoBean>(size)
    }
}
