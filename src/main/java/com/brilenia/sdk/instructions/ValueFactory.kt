/*
 * Describes the numeric codes each model uses for settings and queryable info. paperTypeValue
 * turns a paper type into an optional byte, and queryInfoType maps a requested info type to a
 * code.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.PrinterSettingType

interface ValueFactory {
    //浓度
    val concentration: Int

    //自动关机
    val shutDownTime: Int

    //纸信息
    val labelInfo: Int

    //品牌
    val brand: Int

    //型号
    val model: Int

    //电量
    val powerTemperature: Int

    //里程
    val mileage: Int

    //软件版本
    val softwareInfo: Int

    //硬件版本
    val hardwareInfo: Int

    //纸张参数
    val paperInfo: Int

    //系统编译时间
    val systemCompileTime: Int

    fun paperTypeValue(paperType: PrinterSettingType.PaperType): ValueFactoryBean

    fun queryInfoType(type: Int): Int
}
