/*
 * Supplies the value codes for PTD160B: every code defaults to 0, every paper type maps to no
 * value, and every info query type resolves to -1.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.PrinterSettingType

class PTD160BValueFactory(
    override val concentration: Int = 0,
    override val shutDownTime: Int = 0,
    override val labelInfo: Int = 0,
    override val brand: Int = 0,
    override val model: Int = 0,
    override val powerTemperature: Int = 0,
    override val mileage: Int = 0,
    override val systemCompileTime: Int = 0,
    override val hardwareInfo: Int = 0,
    override val softwareInfo: Int = 0,
    override val paperInfo: Int = 0
) : ValueFactory {
    override fun paperTypeValue(paperType: PrinterSettingType.PaperType): ValueFactoryBean {
        return ValueFactoryBean.Empty
    }

    override fun queryInfoType(type: Int) = -1
}
