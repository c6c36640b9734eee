/*
 * Lists the column content choices as a closed hierarchy. Main holds the top-level kinds, while
 * SubQrcode and SubBarCode give each variant an Int value, numbered from 0 in declaration order.
 */
package com.zaltalor.label.main.view.widget

sealed class ColumnDataType {

    sealed class Main : ColumnDataType() {

        object Empty : Main()

        object Text : Main()

        object Qrcode : Main()

        object Barcode : Main()
    }

    sealed class SubQrcode(val value: Int) : ColumnDataType() {
        object Qrcode : SubQrcode(0)

        object Pdf417 : SubQrcode(1)

        object DataMatrix : SubQrcode(2)

        object Aztec : SubQrcode(3)
    }

    sealed class SubBarCode(val value: Int) : ColumnDataType() {

        object Barcode : SubBarCode(0)

        object Code39 : SubBarCode(1)

        object Code93 : SubBarCode(2)

        object Code128 : SubBarCode(3)

        object Ean8 : SubBarCode(4)

        object Ean13 : SubBarCode(5)
    }
}
