package com.norrivia.user.feature.responsiblegambling.exclusion.exclusiondialog.models

import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionType
import com.norrivia.user.feature.responsiblegambling.exclusion.models.TimeOutPeriodType
import org.joda.time.DateTime
import java.io.Serializable

/**
 * What the exclusion's confirm dialog asks about: the exclusion, its period and chosen date, and when a time-out
 * would end (the dialog takes any other's end from the period and date: none for a closure or for good).
 */
data class ExclusionDialogArgsData(
    val type: ExclusionType,
    val timeOutPeriodType: TimeOutPeriodType,
    val date: DateTime?,
    val endDate: DateTime?,
) : Serializable
