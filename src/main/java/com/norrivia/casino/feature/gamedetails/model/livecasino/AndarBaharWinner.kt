/*
 * Enumerates Andar Bahar winners, ANDAR or BAHAR, plus an UNSUPPORTED constant.
 */
package com.norrivia.casino.feature.gamedetails.model.livecasino

enum class AndarBaharWinner {
    ANDAR,
    BAHAR,
    UNSUPPORTED,
}
