/*
 * Gives the next page key, or null once pages cover the total.
 */
package com.zaltalor.label.main.source

fun getNextKey(totalCount: Int, currentPage: Int, pageSize: Int): Int? {
    return if (pageSize * currentPage - totalCount >= 0) {
        null
    } else currentPage + 1
}
