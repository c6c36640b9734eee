/*
 * Lists label element kinds; TEXT is the only constant and carries no numeric value.
 */
package com.zaltalor.label.main.bean

enum class HalfLabelElementType {
    TEXT
}
