/*
 * Pairs an id string with a path string as one value.
 */
package com.zaltalor.label.main.view.adapter

data class IconItem(val id: String, val path: String)
