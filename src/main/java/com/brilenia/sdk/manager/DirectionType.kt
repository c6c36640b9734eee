/*
 * The four mirror and rotation settings, each a singleton case.
 */
package com.brilenia.sdk.manager

/**
 *
 * 镜像和旋转
 */
sealed interface DirectionType {
    object Normal: DirectionType
    object RotateVertical: DirectionType
    object RotateHorizontal: DirectionType
    object RotateAll: DirectionType
}
