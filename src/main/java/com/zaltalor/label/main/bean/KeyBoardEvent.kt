/*
 * Keyboard state changes are signalled by one of two singleton objects, Hide or Show.
 */
package com.zaltalor.label.main.bean

/**
 * @Description 键盘状态变化事件
 */
interface KeyBoardEvent{
    object Hide : KeyBoardEvent
    object Show : KeyBoardEvent
}
