/*
 * BLE adapter that replaces the data manager with SimpleDataManager and fixes the UUID pairs used
 * to send, receive and read.
 */
package com.brilenia.sdk.adapter

import com.brilenia.sdk.instructions.InstructionsFactory
import com.brilenia.sdk.manager.BaseDataManager
import com.brilenia.sdk.manager.SimpleDataManager

/**
 * <p> 以简单的方式进行数据处理 </p >
 */
internal class SimpleBLEAdapter(factory: InstructionsFactory) : CustomBLEAdapter(factory) {

    override var baseManager: BaseDataManager = SimpleDataManager()
        protected set

    /**
     * Sending and receiving use the identical UUID pair; reading shares the first UUID and differs
     * only in the second.
     */
    override val sendIdList: ArrayList<Characteristic> = arrayListOf(
        Characteristic("0000fff0-0000-1000-8000-00805f9b34fb", "0000fff4-0000-1000-8000-00805f9b34fb"),
    )
    override val receiveIdList: ArrayList<Characteristic> = arrayListOf(
        Characteristic("0000fff0-0000-1000-8000-00805f9b34fb", "0000fff4-0000-1000-8000-00805f9b34fb"),
    )
    override val readIdList: ArrayList<Characteristic> = arrayListOf(
        Characteristic("0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb"),
    )
}
