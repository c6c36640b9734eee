/*
 * Enum with one constant, FONT, naming a kind of remote key.
 */
package com.zaltalor.label.common.db

enum class RemoteKeyType {
    //字体列表的key
    FONT
}
