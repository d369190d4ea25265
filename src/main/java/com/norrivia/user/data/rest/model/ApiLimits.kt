package com.norrivia.user.data.rest.model

/** The user's deposit limits per day, week and month, in the account's currency; null is no limit. */
data class ApiLimits(val daily: Double?, val weekly: Double?, val monthly: Double?)
