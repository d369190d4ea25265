package com.norrivia.user.data.rest.model.requests

/** The user's language and country ("sr-RS"), for the backend's texts. */
data class ApiSetLocaleBodyRequest(val locale: String)
