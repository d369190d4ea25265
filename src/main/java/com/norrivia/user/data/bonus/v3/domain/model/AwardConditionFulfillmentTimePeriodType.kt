/*
 * The periods over which a bonus award condition must be fulfilled, from once up to each half
 * month.
 */
package com.norrivia.user.data.bonus.v3.domain.model

/**
 * Each constant carries its PascalCase text, e.g. HALF_MONTH with "HalfMonth".
 */
enum class AwardConditionFulfillmentTimePeriodType(value: String?) {
    ONCE("Once"),
    DAY("Day"),
    WEEK("Week"),
    MONTH("Month"),
    HALF_MONTH("HalfMonth")
}
