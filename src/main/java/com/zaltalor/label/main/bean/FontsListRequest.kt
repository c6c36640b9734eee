/*
 * Holds nullable language and name strings plus non-null page and size integers.
 */
package com.zaltalor.label.main.bean

data class FontsListRequest(
    val language: String?,
    val name: String?,
    val page: Int ,
    val size: Int ,
   )
