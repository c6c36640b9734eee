package com.zaltalor.label.main.view.fragment

import com.zaltalor.label.main.viewmodel.UIStatus

/**
 * Handles the latest font download status of [FontsListFragment] through [FontStatusHandler].
 */
internal class FontDownloadLatestCollector(private val fragment: FontsListFragment) : suspend (UIStatus) -> Unit {
    override suspend fun invoke(status: UIStatus) = FontStatusHandler(fragment)(status)
}
