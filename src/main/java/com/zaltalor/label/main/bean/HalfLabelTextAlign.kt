/*
 * Maps left, centre and right text alignment to codes 1, 2 and 3; no constant uses 0.
 */
package com.zaltalor.label.main.bean

enum class HalfLabelTextAlign(val value: Int) {
    /**居左*/
    LEFT(1),

    /**居中*/
    CENTER(2),

    /**居右*/
    RIGHT(3)
}
