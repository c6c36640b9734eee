/*
 * Holds a telephone, content text, image files and a nullable remote path; images default to
 * empty.
 */
package com.zaltalor.label.main.bean

import java.io.File

data class FeedbackRequest (
    val telephone: String,
    val content: String,
    val imageList: List<File> = emptyList(),
    val remoteFilesPath: String?
)
