/*
 * Checks a password: it must be 8 to 12 characters long and contain at least one ASCII digit and
 * one ASCII letter.
 */
package com.zaltalor.core

object Text {
    fun checkPassword(content: String):Boolean {
        // 检查长度是否小于8或大于12
        if (content.length < 8 || content.length > 12) {
            return false
        }

        // 检查是否包含数字和英文字母
        val containsNumber = (Regex("[0-9]+").find(content)?.groupValues?.size ?: 0) > 0

        val containsLetter = (Regex("[A-Za-z]+").find(content)?.groupValues?.size ?: 0) > 0
        return containsNumber && containsLetter
    }
}
