/*
 * Lists the limit time spans for view models: month, week and day.
 */
package com.norrivia.user.feature.responsiblegambling.limitlist.models

enum class LimitTimeViewModelType {
    MONTH,
    WEEK,
    DAY
}
