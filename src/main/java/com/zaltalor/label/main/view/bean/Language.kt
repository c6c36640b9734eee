/*
 * Lists the selectable languages, each tied to a BCP 47 tag string, except DEFAULT, which holds
 * "default".
 */
package com.zaltalor.label.main.view.bean

enum class Language(val value: String) {
    ENGLISH("en-US"),
    JAPANESE("ja-JP"),
    KOREAN("ko-KR"),
    SIMPLIFIED_CHINESE("zh-CN"),
    TRADITIONAL_CHINESE("zh-TW"),
    DEFAULT("default"),
    RUSSIAN("ru-RU")
}
