/*
 * Collects the view model's font download flow, cancelling work on an older value when a newer one
 * arrives.
 */
package com.zaltalor.label.main.view.fragment

import kotlinx.coroutines.flow.collectLatest

/**
 * 监听 [FontsListFragment] 字体下载事件的扩展函数，作为 [FontDownloadLatestCollector] 的入口
 */
internal suspend fun FontsListFragment.collectFontDownloads() {
    vm.fontDownloadFlow.collectLatest(FontDownloadLatestCollector(this))
}
