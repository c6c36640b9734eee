package com.zaltalor.label.main.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 扫码过去的 商品数据
 *
 */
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
) : Parcelable
