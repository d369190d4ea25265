package app.limits

import com.norrivia.user.data.rest.model.ApiLimits

/** The user's deposit limits as shown, none before they load. */
data class LimitsState(val limits: ApiLimits?)
