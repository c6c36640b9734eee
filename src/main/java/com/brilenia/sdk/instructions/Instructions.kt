package com.brilenia.sdk.instructions

/**
 * One command for the printer; getInstructions gives the bytes sent for it. The nested kinds are
 * the commands of the Brilenia family: three-byte settings (0x08, key, value), the raster image and
 * raw byte sequences.
 */
abstract class Instructions {

    abstract fun getInstructions(): ByteArray

    /**
     * A command the model does not have: it sends nothing.
     */
    object EmptyInstructions : Instructions() {
        override fun getInstructions() = ByteArray(0)
    }

    /**
     * Paper handling around a print job: 0 start, 1 end, 2 continue with the next copy.
     */
    class PrepareInstructions(val paperPrePrint: Int) : Instructions() {
        override fun getInstructions() = byteArrayOf(0x08, 0x40, paperPrePrint.toByte())
    }

    /**
     * Raster image: width in bytes (nL, nH), height in dots (nyL, nyH), then one bit per dot.
     */
    class PrintInstructions(
        val nL: Byte,
        val nH: Byte,
        val nyL: Byte,
        val nyH: Byte,
        val image: ByteArray
    ) : Instructions() {
        override fun getInstructions() = raster(0x30, nL, nH, nyL, nyH, image)
    }

    /**
     * Test image (K 0x30) or font data (K 0x31) in the raster layout.
     */
    class TestInstructions(
        val K: Byte = 0x30,
        val nL: Byte,
        val nH: Byte,
        val nyL: Byte,
        val nyH: Byte,
        val test: ByteArray
    ) : Instructions() {
        override fun getInstructions() = raster(K, nL, nH, nyL, nyH, test)
    }

    /**
     * Raw bytes; the three-byte form is a setting, the empty form the status and info query.
     */
    class ShortInstructions(private val bytes: ByteArray) : Instructions() {
        constructor(a: Byte, b: Byte, value: Byte) : this(byteArrayOf(a, b, value))
        constructor() : this(0x08, 0x31, 0x00)

        override fun getInstructions() = bytes
    }

    companion object {
        private fun raster(k: Byte, nL: Byte, nH: Byte, nyL: Byte, nyH: Byte, data: ByteArray) =
            byteArrayOf(0x1D, 0x76, k, 0x00, nL, nH, nyL, nyH) + data

        /**
         * One firmware pack: total size (4 bytes) and pack index (2 bytes), big-endian, then the data.
         */
        fun generateSystemData(totalSize: Int, index: Int, slice: ByteArray): Instructions {
            val head = byteArrayOf(
                0x08, 0x36,
                (totalSize shr 24).toByte(), (totalSize shr 16).toByte(), (totalSize shr 8).toByte(), totalSize.toByte(),
                (index shr 8).toByte(), index.toByte()
            )
            return ShortInstructions(head + slice)
        }
    }
}
