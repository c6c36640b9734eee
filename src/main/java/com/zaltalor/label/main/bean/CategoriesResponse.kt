/*
 * Holds a list of categories along with a separate total count.
 */
package com.zaltalor.label.main.bean

data class CategoriesResponse (
    val categories : List<Category> ,
    val totalCount : Int
)
