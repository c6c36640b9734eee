/*
 * Defines the values that describe found devices, connection changes, sending progress and
 * received printer status as sealed hierarchies, so a when over any one of them can be exhaustive.
 */
package com.zaltalor.label.bluetooth

import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.result.PrinterStatus

sealed class PrintEvent{

    object Empty : PrintEvent()
    data class FoundDevice(val data : BlueToothBean) : PrintEvent()

    /**
     * Nested inside PrintEvent but not a subclass of it, so connection events form a separate
     * hierarchy, as SendEvent and ActionEvent do.
     */
    sealed class ConnectEvent {
        object Empty : ConnectEvent()
        data class Connecting(val data : BlueToothBean) : ConnectEvent()
        data class Connected(val data : BlueToothBean) : ConnectEvent()
        data class Disconnected(val data : BlueToothBean) : ConnectEvent()
        data class ConnectError(val data : String?) : ConnectEvent()
    }

    sealed class SendEvent {
        object Empty : SendEvent()
        data class Sending(val progress : Float, val type: Int) : SendEvent()
        data class Dealing(val progress : Float, val type: Int) : SendEvent()
        data class SendFailed(val type: Int) : SendEvent()
        data class SendFinished(val type : Int) : SendEvent()
    }

    sealed class ActionEvent {
        object Empty : ActionEvent()
        object Print : ActionEvent()
    }

    /**
     * The action defaults to ActionEvent.Empty when a status is built without one.
     */
    data class Received(val data : PrinterStatus, val actionEvent: ActionEvent = ActionEvent.Empty) : PrintEvent()

}
