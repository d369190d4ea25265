/*
 * Lists the limit time spans month, week and day, which match LimitTimeViewModelType.
 */
package com.norrivia.user.feature.responsiblegambling.limitlist.models

enum class ResponsibleGamblingLimitTimeType {
    MONTH,
    WEEK,
    DAY
}
