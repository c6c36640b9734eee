/*
 * The two states a firmware dialog can be in: ready or updating.
 */
package com.zaltalor.label.main.view.widget

sealed interface FirmwareDialogStatus {

    object Ready : FirmwareDialogStatus

    object Updating: FirmwareDialogStatus
}
