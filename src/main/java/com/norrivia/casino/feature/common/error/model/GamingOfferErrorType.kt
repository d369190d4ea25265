/*
 * Enumerates two gaming-offer error kinds, generic and internet, implementing ErrorTypeContract.
 */
package com.norrivia.casino.feature.common.error.model

import error.ErrorTypeContract

enum class GamingOfferErrorType : ErrorTypeContract {
    GENERIC,
    INTERNET,
}
