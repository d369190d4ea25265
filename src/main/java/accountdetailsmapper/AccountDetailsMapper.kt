/*
 * Turns account details input into UI state by handing it to a DispatchHolder and casting the
 * result; localization comes from BaseTextMapper.
 */
package accountdetailsmapper

import accountdetails.AccountDetailsInput
import accountdetails.AccountDetailsUiState
import app.dispatch.DispatchHolder
import localization.LocalizationManager
import mapping.BaseTextMapper

class AccountDetailsMapper(localizationManager: LocalizationManager) : BaseTextMapper(localizationManager) {
    fun map(input: AccountDetailsInput) = DispatchHolder(4, this).apply(input) as AccountDetailsUiState
}
