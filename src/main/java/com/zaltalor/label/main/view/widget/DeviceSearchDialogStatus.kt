/*
 * Seven singleton states of a device search dialog. Because the interface is sealed, a when over
 * them can be exhaustive without an else branch.
 */
package com.zaltalor.label.main.view.widget

sealed interface DeviceSearchDialogStatus {
    object BlueToothClosed : DeviceSearchDialogStatus // 蓝牙未打开
    object LocationLeak : DeviceSearchDialogStatus //  未打开定位
    object PermissionLeak : DeviceSearchDialogStatus// 缺少权限
    object ReadyScan : DeviceSearchDialogStatus // 准备扫描
    object SearchStop : DeviceSearchDialogStatus //  搜索不到设备终止搜索
    object FoundDevice : DeviceSearchDialogStatus // 找到就要连接了
    object Searching : DeviceSearchDialogStatus // 搜索中

}
