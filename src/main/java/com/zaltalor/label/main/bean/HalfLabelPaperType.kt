/*
 * Maps four paper kinds (continuous, location hole, interval, black label) to integer codes 0
 * through 3 in value.
 */
package com.zaltalor.label.main.bean

enum class HalfLabelPaperType(val value: Int) {
    /**连续纸*/
    CONTINUOUS(0),

    /**定位孔*/
    LOCATION_HOLE(1),
    /**间隔纸*/
    INTERVAL(2),

    BLACK_LABEL(3)
}
