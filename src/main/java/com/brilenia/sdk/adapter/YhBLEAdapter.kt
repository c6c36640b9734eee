/*
 * Prepares bitmaps for a BLE printer that prints in bands 24 dots high. scaleBitmap first brings
 * the height to a multiple of rowUnit. combineToByte then reorders pixels band by band so that
 * each column's 24 vertical dots are consecutive. The inherited combineToByte packs the result
 * into bytes. Sending and receiving use different UUID pairs.
 */
package com.brilenia.sdk.adapter

import android.graphics.Bitmap
import android.graphics.Matrix
import com.brilenia.sdk.instructions.InstructionsFactory

/**
 * <p> 蓝牙打印 YHB 系列 </p>
 */
internal class YhBLEAdapter(factory: InstructionsFactory) : CustomBLEAdapter(factory) {

    /**
     * 点阵打印的行高单位(px)，bitmap 高度会被调整为它的整数倍
     */
    private val rowUnit = 24

    override val sendIdList: ArrayList<Characteristic> = arrayListOf(
        Characteristic("00001804-0000-1000-8000-00805f9b34fb", "00002a07-0000-1000-8000-00805f9b34fb"),
    )
    override val receiveIdList: ArrayList<Characteristic> = arrayListOf(
        Characteristic("49535343-fe7d-4ae5-8fa9-9fafd205e455", "49535343-aca3-481c-91ec-d85e28a60318"),
    )

    /**
     * 合并数据
     */
    override fun combineToByte(pixels: IntArray, width: Int, height: Int): ByteArray {
        val fixArray = groupingArray(pixels, width, height)
        // Each column's 24 dots are packed as one 3-byte row; rows below the last full band are
        // dropped.
        return mergeToByte(fixArray, rowUnit, fixArray.size / rowUnit)
    }

    /**
     * 优化 YHB 系列的bitmap高度
     */
    override fun scaleBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Rounds the height down to a multiple of rowUnit (but never below one rowUnit), so
        // 100 px becomes 96 and scaleH is 0.96.
        val newHeight = if (height % rowUnit == 0) height else maxOf(rowUnit, height - height % rowUnit)
        // Heights below one rowUnit are scaled up, not down: a height of 10 becomes 24, so scaleH
        // is 2.4.
        val scaleH = newHeight.toFloat() / height
        val mMatrix = Matrix().apply { postScale(1F, scaleH) }
        // Only the height is scaled; filtering is enabled for the resample.
        val bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, mMatrix, true)
        return bitmap
    }

    /**
     * 带参数则返回合并二值化的数组
     */
    private fun mergeToByte(array: IntArray, width: Int, height: Int): ByteArray {
        return super.combineToByte(array, width, height)
    }

    /**
     * 调整 [fixArray] 重新排列数组并返回
     */
    private fun groupingArray(fixArray: IntArray, width: Int, height: Int): IntArray {
        // Produces 24 values per column per band, top to bottom. With width 100, band 1, column 3,
        // the values come from indices 2403, 3203 and 4003 for k = 0, which are rows 24, 32 and
        // 40.
        val mergeArray = ArrayList<Int>()
        // Integer division skips a trailing partial band, so rows below the last full band never
        // reach the output.
        val bitmapCount = height / rowUnit
        // 每个8bit把数据提出来
        val splitArray1 = ArrayList<Int>()
        val splitArray2 = ArrayList<Int>()
        val splitArray3 = ArrayList<Int>()
        for (i in 0..<bitmapCount) {
            clearAllArray(splitArray1, splitArray2, splitArray3)
            for (j in 0..<width) {
                val offset3 = i * width * rowUnit + j
                for (k in 0..<8) {
                    val offset1 = offset3 + k * width
                    val offset2 = offset1 + width * 8
                    splitArray1.add(fixArray[offset1])
                    splitArray2.add(fixArray[offset2])
                    splitArray3.add(fixArray[offset2 + width * 8])
                }
                mergeArray.addAll(splitArray1)
                mergeArray.addAll(splitArray2)
                mergeArray.addAll(splitArray3)
                // Clearing after each column keeps every list at eight entries, so each column
                // appends exactly 24 values in row order.
                clearAllArray(splitArray1, splitArray2, splitArray3)
            }
        }
        return mergeArray.toIntArray()
    }

    private fun clearAllArray(vararg list: ArrayList<Int>) {
        list.forEach { it.clear() }
    }

}
