/*
 * Holds the Brilenia codes for info keys and paper types. By default each info key is the next
 * power of two, and queryInfoType maps such a key back to its position.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.PrinterSettingType.PaperType
import com.brilenia.sdk.instructions.ValueFactoryBean.Result

class BrileniaValueFactory(
    override val concentration: Int = 0x1,
    override val shutDownTime: Int = concentration shl 1,
    override val labelInfo: Int = shutDownTime shl 1,
    override val brand: Int = labelInfo shl 1,
    override val model: Int = brand shl 1,
    override val powerTemperature: Int = model shl 1,
    override val mileage: Int = powerTemperature shl 1,
    override val systemCompileTime: Int = mileage shl 1,
    override val hardwareInfo: Int = systemCompileTime shl 1,
    override val softwareInfo: Int = hardwareInfo shl 1,
    override val paperInfo: Int = softwareInfo shl 1,
) : ValueFactory {
    override fun paperTypeValue(paperType: PaperType): ValueFactoryBean {
        // The when has no else, so a branch must be added here for any new PaperType before this
        // compiles.
        val value = when (paperType) {
            is PaperType.BlackMark -> 2
            PaperType.Continuous -> 0
            PaperType.HoleMark -> 3
            is PaperType.Label -> 1
        }.toByte()
        return Result(value = value)
    }

    override fun queryInfoType(type: Int): Int {
        // The defaults run 1, 2, 4 and so on up to 1024 for paperInfo, so 16 (model) gives 4. If
        // constructor values collide, the earlier branch wins; unmatched values give -1.
        return when (type) {
            concentration -> 0
            shutDownTime -> 1
            labelInfo -> 2
            brand -> 3
            model -> 4
            powerTemperature -> 5
            mileage -> 6
            systemCompileTime -> 7
            hardwareInfo -> 8
            softwareInfo -> 9
            paperInfo -> 10
            else -> -1
        }
    }
}
