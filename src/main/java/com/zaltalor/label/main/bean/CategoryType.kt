/*
 * Enumerates the two category kinds that a CategoryRequest can select.
 */
package com.zaltalor.label.main.bean

enum class CategoryType {
    STICKER,
    TEMPLATE;
}
