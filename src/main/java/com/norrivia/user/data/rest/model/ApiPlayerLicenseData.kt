package com.norrivia.user.data.rest.model

/** The licence (terms) version that the player accepted. */
data class ApiPlayerLicenseData(val version: String, val accepted: Boolean)
