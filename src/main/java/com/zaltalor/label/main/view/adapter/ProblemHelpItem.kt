/*
 * Holds one help entry as a title paired with a url string.
 */
package com.zaltalor.label.main.view.adapter

data class ProblemHelpItem(val title: String,val url:String)
