/*
 * The two kinds of ad jump target: web or app.
 */
package com.zaltalor.label.main.bean

enum class AdJumpType {
    WEB,
    APP
}
