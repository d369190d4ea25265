/*
 * Lists timeout period choices: fixed hour, day, week, month and year spans, plus NONE, PERMANENT,
 * INDEFINITE and CUSTOM.
 */
package com.norrivia.user.feature.responsiblegambling.exclusion.models

enum class TimeOutPeriodType {
    NONE,
    HOUR_24,
    DAY_1,
    DAY_2,
    DAY_7,
    DAY_14,
    WEEK_1,
    WEEK_2,
    MONTH_1,
    MONTH_3,
    MONTH_5,
    MONTH_6,
    MONTH_9,
    MONTH_12,
    YEAR_1,
    YEAR_2,
    YEAR_5,
    PERMANENT,
    INDEFINITE,
    CUSTOM
}
