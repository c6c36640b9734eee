/*
 * Closed set of request kinds: Market and Private scopes, each with a Common and a SearchName
 * singleton.
 */
package com.zaltalor.label.main.viewmodel

sealed class TemplateRequestType {
    sealed class Market : TemplateRequestType(){
        object Common : Market()
        object SearchName : Market()
    }

    sealed class Private : TemplateRequestType(){
        object Common : Private()
        object SearchName : Private()
    }


}
