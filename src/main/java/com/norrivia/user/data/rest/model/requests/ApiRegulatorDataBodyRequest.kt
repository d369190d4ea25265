package com.norrivia.user.data.rest.model.requests

/** The user's data that the regulator asks for, by field. */
data class ApiRegulatorDataBodyRequest(val fields: Map<String, String?>)
