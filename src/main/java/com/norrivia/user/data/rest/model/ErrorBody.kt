/*
 * code is private behind code(), while errors is a public property.
 */
package com.norrivia.user.data.rest.model

/**
 * A backend error answer: its code and the errors about single fields.
 */
class ErrorBody(private val code: String?, val errors: List<ErrorItem>?) {
    fun code(): String? = code
}
