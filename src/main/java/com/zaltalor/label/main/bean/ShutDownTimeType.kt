/*
 * Four shut-down choices: after 10, 30 or 60 minutes, or NEVER.
 */
package com.zaltalor.label.main.bean

enum class ShutDownTimeType {
    MINUTE_10,
    MINUTE_30,
    MINUTE_60,
    NEVER,
}
