package com.norrivia.user.feature.responsiblegambling.exclusion.exclusiondialog.models

import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionType
import com.norrivia.user.feature.responsiblegambling.exclusion.models.TimeOutPeriodType
import org.joda.time.DateTime
import java.io.Serializable

/**
 * What the exclusion's confirm dialog asks about: the exclusion, its period and chosen date, and when it would end
 * (none for an account closure or a permanent exclusion).
 */
data class ExclusionDialogArgsData(
    val type: ExclusionType,
    val timeOutPeriodType: TimeOutPeriodType,
    val date: DateTime?,
    val endDate: DateTime?,
) : Serializable
