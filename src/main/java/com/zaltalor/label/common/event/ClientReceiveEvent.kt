package com.zaltalor.label.common.event

// 定义一个数据类ClientReceiveEvent，用于接收服务事件
data class ClientReceiveEvent(val serviceEvent: ServiceEvent)
