/*
 * Enumerates two launch targets for a casino game: overlay or details.
 */
package com.norrivia.casino.domain.model.common

enum class CasinoGameLaunchType {
    OVERLAY,
    DETAILS,
}
