/*
 * Collects TSLPInstruction objects into a print job. addPresetInstruction runs first and adds page
 * size, paper mode, direction and clear. Callers then add their content and the print instance,
 * whose copy count is fixed when the builder is created. buildInstruction returns everything
 * collected so far, in the order it was added.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.PrinterSettingType

class TSLPPrintBuilder(
    val width: Int,
    val height: Int,
    val printNum: Int,
    val mode: PrinterSettingType.PaperType
) {
    private val list = mutableListOf<TSLPInstruction>()


    //清除图像别缓冲区
    val cls = TSLPInstruction(null).apply {
        this.commands.append("CLS")
    }

    //定位图像缓冲区
    val direction = TSLPInstruction(null).apply {
        this.commands.append("DIRECTION 0")
    }

    //打印命令
    val print = TSLPInstruction(null).apply {
        this.commands.append("PRINT $printNum")
    }

    fun addInstruction(instructions: TSLPInstruction) =
        this.let { list += instructions;this }

    /**
     * Returns the builder's own list, so anything added later also appears in it.
     */
    fun buildInstruction(): List<TSLPInstruction> = list

    fun addPresetInstruction(): TSLPPrintBuilder {
        TSLPInstruction(null).apply {
            commands.append("SIZE ${width}mm,${height}mm")
        }.also { list += it }
        // Black-mark and label paper send their measured line or gap, continuous paper sends GAP
        // 0,0, and hole-mark and any other type add nothing.
        when (mode) {
            is PrinterSettingType.PaperType.BlackMark ->
                TSLPInstruction(null).apply {
                    commands.append("BLINE ${mode.blackHeight} mm,${mode.offset} mm")
                }.also { list += it }

            PrinterSettingType.PaperType.Continuous ->
                //连续纸模式
                //分隔大小，分隔偏移
                TSLPInstruction(null).apply {
                    commands.append("GAP 0,0")
                }.also { list += it }

            PrinterSettingType.PaperType.HoleMark ->
                //打孔纸模式
                Unit

            is PrinterSettingType.PaperType.Label ->
                TSLPInstruction(null).apply {
                    commands.append("GAP ${mode.gap} mm,${mode.offset} mm")
                }.also { list += it }

            else -> {}
        }

        list += direction
        list += cls
        return this
    }
}
