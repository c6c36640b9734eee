package com.zaltalor.label.main.view

import androidx.recyclerview.widget.DiffUtil
import com.zaltalor.label.main.bean.LMCourseBean

/**
 * Course rows are the same course when title and link match, and unchanged when what a row
 * shows matches too.
 */
class CourseDiffUtil : DiffUtil.ItemCallback<LMCourseBean>() {
    override fun areItemsTheSame(oldItem: LMCourseBean, newItem: LMCourseBean): Boolean =
        oldItem.title == newItem.title && oldItem.contentUrl == newItem.contentUrl

    override fun areContentsTheSame(oldItem: LMCourseBean, newItem: LMCourseBean): Boolean =
        areItemsTheSame(oldItem, newItem) && oldItem.coverUrl == newItem.coverUrl &&
            oldItem.contentType == newItem.contentType && oldItem.content == newItem.content
}
