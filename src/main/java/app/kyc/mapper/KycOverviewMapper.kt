/*
 * Passes the input to an ActionHandler built with this mapper and casts what comes back.
 */
package app.kyc.mapper

import app.handler.ActionHandler
import app.kyc.model.KycOverviewInput
import app.kyc.model.KycOverviewUiState
import localization.LocalizationManager
import resources.ResProvider

/** The KYC overview's texts ([localization]) and styles ([theme]). */
class KycOverviewMapper(val localization: LocalizationManager, val theme: ResProvider) {

    /**
     * A result that is not a KycOverviewUiState fails with ClassCastException.
     */
    fun map(input: KycOverviewInput) = ActionHandler(14, this).apply(input) as KycOverviewUiState
}
