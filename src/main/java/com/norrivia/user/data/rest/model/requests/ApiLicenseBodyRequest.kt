package com.norrivia.user.data.rest.model.requests

/** The user's acceptance of the licence (terms) of [version]. */
data class ApiLicenseBodyRequest(val version: String, val accepted: Boolean)
