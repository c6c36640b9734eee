/*
 * A closed set of printer states that callers can match exhaustively with when. Most cases are
 * data-free singletons, PrinterInfo carries a map of int keys to raw bytes, and UnKnow carries a
 * numeric code that matched no other case. SystemUpdate and PrintingStatus group related cases, so
 * a when over either covers only its own members. CoverOpened, PaperStuck and PaperLeak exist both
 * at top level and under PrintingStatus; these are distinct types, and matching one never matches
 * the other.
 */
package com.brilenia.sdk.result

sealed class PrinterStatus {

    /**
     * Data-class equality compares the map values with ByteArray.equals, which is identity, so two
     * instances holding equal bytes in different arrays are not equal.
     */
    data class PrinterInfo(val map: Map<Int, ByteArray>) : PrinterStatus()

    /**
     * 空闲状态
     */
    object EmptyStatus : PrinterStatus()

    /**
     * 打印机准备好了，收到这个回调之后，可以发送待打印数据
     */
    object PrintStartStatus : PrinterStatus()

    /**
     * 打印无错误
     */
    object PrintPaperCorrect : PrinterStatus()

    /**
     * 打印错误
     */
    object PrintPaperError : PrinterStatus()

    /**
     * 缺纸
     */
    object PaperReady : PrinterStatus()

    /**
     * 卡纸
     */
    object PaperStuck : PrinterStatus()

    /**
     * 盖子打开
     */
    object CoverOpened : PrinterStatus()

    object Empty : PrinterStatus()

    object PrintWaitStatus : PrinterStatus()

    /**
     * 未知的状态
     * @param code 状态编码
     */
    data class UnKnow(val code: Int) : PrinterStatus()

    /**
     * 操作成功状态
     */
    object SuccessStatus : PrinterStatus()

    object PrintColdDown : PrinterStatus()

    object PrintOverHeated : PrinterStatus()

    object LowPowerOrHot : PrinterStatus()

    /**
     * Matching on SystemUpdate has to cover ReStart, Continue and Retry, and none of these counts
     * as SystemUpdateComplete.
     */
    sealed class SystemUpdate : PrinterStatus() {
        object ReStart : SystemUpdate()

        object Continue : SystemUpdate()

        object Retry : SystemUpdate()
    }

    object SystemUpdateComplete : PrinterStatus()

    /**
     * This is not a PrinterStatus subtype. Equality and hashCode use the type and the byte
     * contents.
     */
    data class QueryResult(val type: Int, val byteArray: ByteArray) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as QueryResult

            if (type != other.type) return false
            if (!byteArray.contentEquals(other.byteArray)) return false

            return true
        }

        override fun hashCode(): Int {
            // Matches the content-based equals, so equal instances share a hash. For example, type
            // 2 with an empty array gives 62 plus the empty array's content hash.
            return 31 * type + byteArray.contentHashCode()
        }
    }

    object PaperLeak : PrinterStatus()

    sealed class PrintingStatus : PrinterStatus() {
        /**
         * 盖子打开
         */
        object CoverOpened : PrintingStatus()

        /**
         * 打印完成
         */
        object Finished : PrintingStatus()

        /**
         * 卡纸
         */
        object PaperStuck : PrintingStatus()

        /**
         * 漏纸
         */
        object PaperLeak : PrintingStatus()
    }
}
