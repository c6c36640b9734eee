/*
 * Holds optional template filters, a required request type, and paging that defaults to page 0
 * with size 30.
 */
package com.zaltalor.label.main.viewmodel

data class TemplateRequest(
    val categoryId: Int? = null,
    val machineId: Int? = null,
    val fromSize: Int? = null,
    val toSize: Int? = null,
    val name: String? = null,
    val type: TemplateRequestType,
    val page: Int = 0,
    val size: Int = 30,
)
