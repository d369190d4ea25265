package com.norrivia.user.data.rest.model

/**
 * One error of a backend error body: its [code] and the request [field] it is about.
 */
data class ErrorItem(val code: String?, val field: String?)
