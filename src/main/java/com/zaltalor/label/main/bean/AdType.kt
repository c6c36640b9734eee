/*
 * The three ad kinds an AdRequest can ask for.
 */
package com.zaltalor.label.main.bean

enum class AdType {
    BANNER,
    POP_UP,
    START_PAGE
}
