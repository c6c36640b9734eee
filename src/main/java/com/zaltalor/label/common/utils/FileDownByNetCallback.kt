/*
 * Callback with a success that carries a path string, and a failure with no arguments.
 */
package com.zaltalor.label.common.utils

interface FileDownByNetCallback {

    fun success(path: String)

    fun failed()
}
