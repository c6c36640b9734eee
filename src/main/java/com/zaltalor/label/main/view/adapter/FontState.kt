/*
 * Lists the five display states of a font row. Because the interface is sealed, a `when` over
 * these states is exhaustive.
 */
package com.zaltalor.label.main.view.adapter

sealed interface FontState {
    /**
     * 无按钮
     */
    object Default : FontState

    /**
     * 可删除
     */
    object CanDelete : FontState

    /**
     * 被选中
     */
    object Selected : FontState

    /**
     * 下载loading
     */
    object DownLoading : FontState

    /**
     * 可下载
     */
    object DownLoad : FontState
}
