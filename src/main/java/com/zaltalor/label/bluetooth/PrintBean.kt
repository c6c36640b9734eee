/*
 * Carries one print job: image file, copy count and label dimensions.
 */
package com.zaltalor.label.bluetooth

import java.io.File

data class PrintBean(
    val printFile: File,
    val num: Int,
    val width: Int,
    val height: Int
)
