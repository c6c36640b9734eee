package com.zaltalor.label.common.event

import com.brilenia.sdk.PrinterSettingType
import com.zaltalor.label.main.view.bean.BTInfo
import com.lanmelor.templet.TempletView
import com.lanmelor.templet.core.Templet

// 密封类ServiceEvent，用于定义服务事件
sealed class ServiceEvent {
    // 空事件
    object Empty : ServiceEvent()

    // 检查打印机事件
    object CheckPrinter : ServiceEvent()

    // 连接蓝牙信息事件
    data class Connect(val info: BTInfo) : ServiceEvent()

    // 打印事件
    data class Print(
        // 模板
        var templet: Templet? = null,
        // 是否多打印
        var isMutlPrint: Boolean = false,
        // 模板列表
        var templets: List<Templet>? = null,
        // 副本数量
        var copies: Int = 0,
        // 是否AABB打印
        var isAABB: Boolean = false,
        // 是否暂停
        var isPause: Boolean = false,
        // 是否重启
        var isRestart: Boolean = false,
        // 总数量
        var total: Int = 0,
        // 开始位置
        var start: Int = 0,
        // 结束位置
        var end: Int = 0,
        // 模板视图列表
        var templetViews: List<TempletView>? = null,
        // 打印速度
        var printSpeed: Int = 1,
        // 纸张类型
        var pageInfo: PrinterSettingType.PaperType = PrinterSettingType.PaperType.Continuous,
    ) : ServiceEvent()
}
