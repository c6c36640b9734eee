/*
 * A closed set of two singleton cases, so a when over it needs no else branch.
 */
package com.zaltalor.label.main.view.activity

sealed interface ForgetPageType {
    object Phone:ForgetPageType

    object Mail:ForgetPageType
}
