/*
 * Holds either no value or a single byte result to encode.
 */
package com.brilenia.sdk.instructions

sealed class ValueFactoryBean {
    object Empty : ValueFactoryBean()
    data class Result(val value: Byte) : ValueFactoryBean()
}
