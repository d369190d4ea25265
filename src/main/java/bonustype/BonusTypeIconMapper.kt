/*
 * Wraps the icon input's bonus type in a BonusTypeInput and delegates to BonusTypeMapper.
 */
package bonustype

import promotioncard.BonusTypeInput
import promotionui.BonusTypeIconInput

/**
 * The bonus type icon of the available promotion cards, the same as the active ones'.
 */
class BonusTypeIconMapper(private val bonusTypeMapper: BonusTypeMapper) {

    fun mapIcon(input: BonusTypeIconInput): BonusTypeUiModel = bonusTypeMapper.map(BonusTypeInput(input.bonusType))
}
