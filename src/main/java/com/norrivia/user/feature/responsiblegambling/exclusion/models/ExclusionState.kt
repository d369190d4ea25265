package com.norrivia.user.feature.responsiblegambling.exclusion.models

import org.joda.time.DateTime

/**
 * The exclusion screen's choices: the time-out period, the chosen end date, whether a submit is running, the
 * closure's reason and the text typed about it.
 */
data class ExclusionState(
    val timeOutPeriodType: TimeOutPeriodType,
    val date: DateTime?,
    val isLoading: Boolean,
    val cancelReason: CancelReasonType,
    val text: String,
)
