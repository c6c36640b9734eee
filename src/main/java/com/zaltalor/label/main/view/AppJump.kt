/*
 * Names the in-app screens that an ad's functionPage can pick by name.
 */
package com.zaltalor.label.main.view

enum class AppJump {
    COURSE
}
