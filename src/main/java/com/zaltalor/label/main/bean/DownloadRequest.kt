/*
 * Pairs a url with a data payload whose type T the caller chooses.
 */
package com.zaltalor.label.main.bean

data class DownloadRequest<T>(
    val url: String,
    val data: T
)
