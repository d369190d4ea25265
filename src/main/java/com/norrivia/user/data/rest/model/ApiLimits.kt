package com.norrivia.user.data.rest.model

/** The user's deposit limit per day, in the account's currency; null is no limit. */
data class ApiLimits(val daily: Double?)
