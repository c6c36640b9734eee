/*
 * Enumerates the three kinds of scan the scanning code distinguishes.
 */
package com.zaltalor.label.common.scan.android

enum class ScanType {
    COMMON,
    LABEL,//介质标签
    BARCODE//商品条形码
}
