/*
 * Maps three layouts (horizontal one-to-one, horizontal one-to-two, vertical one-to-two) to
 * integer codes 0 through 2.
 */
package com.zaltalor.label.main.bean

enum class HalfLabelType(val value: Int) {
    /**横向一拖一*/
    HORIZONTAL_ONE(0),

    /**横向一拖二*/
    HORIZONTAL_TWO(1),

    /**纵向一拖二*/
    VERTICAL_TWO(2)
}
