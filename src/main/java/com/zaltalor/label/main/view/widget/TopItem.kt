package com.zaltalor.label.main.view.widget

/***    模板点击item数据    list是子item数据
 */
data class TopItem(
    val title:String,
    val id:Int,
    val list:List<TopItem>
)
