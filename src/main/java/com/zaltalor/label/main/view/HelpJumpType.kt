/*
 * Lists the kinds of jump that course and ad clicks are resolved to by name.
 */
package com.zaltalor.label.main.view

enum class HelpJumpType {
    WEB,
    VIDEO,
    TEXT,
    APP
}
