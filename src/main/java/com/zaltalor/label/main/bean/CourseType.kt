/*
 * Lists the three values that the CourseRequest type field can hold.
 */
package com.zaltalor.label.main.bean

enum class CourseType {
    SOFTWARE,
    HARDWARE,
    FAQ;
}
