/*
 * Enumerates two bottom notification kinds, CLUB and SPIN, carrying no data.
 */
package com.norrivia.casino.domain.bottomnavigation.model

enum class NapoleonBottomNotificationType {
    CLUB,
    SPIN,
}
