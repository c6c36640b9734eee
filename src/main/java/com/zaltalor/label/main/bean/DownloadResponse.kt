package com.zaltalor.label.main.bean

// 定义一个通用的响应数据类
data class DownloadResponse<T>(val path: String, val data: T)
