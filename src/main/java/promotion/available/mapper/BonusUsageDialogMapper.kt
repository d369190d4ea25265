/*
 * Declares a text mapper built on BaseTextMapper that also holds a BonusUsageDialogUiMapper.
 */
package promotion.available.mapper

import basemapper.BaseTextMapper
import bonususage.BonusUsageDialogUiMapper
import localization.LocalizationManager

internal class BonusUsageDialogMapper(
    localizationManager: LocalizationManager,
    private val bonusUsageDialogMapper: BonusUsageDialogUiMapper
) : BaseTextMapper(
    localizationManager = localizationManager
)
