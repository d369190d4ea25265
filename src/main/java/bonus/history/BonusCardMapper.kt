/*
 * Builds the text pairs shown on bonus history cards: one pair from a bonus amount and a value,
 * and one pair for each dated event (received, completed, lost, expired). Each dated pair puts a
 * localized title, built by BonusUiHelpers.buildTitleSpannableCs from a key looked up through
 * text(), beside the date, which is passed with the pattern "dd.MM.yyyy.". The value pair hands
 * suppliers to BonusUiHelpers.resolveBonusAction, so spans are built only by the supplier it
 * invokes, and each supplier reads resProvider and localizationManager back from this mapper.
 */
package bonus.history

import app.bonus.text.BonusUiHelpers
import bonuses.BonusAmount
import cards.TextPair
import localization.LocalizationManager
import mapping.BaseTextMapper
import org.joda.time.DateTime
import promotions.PromotionLocaleFormat
import res.ResProvider

class BonusCardMapper
(localizationManager: LocalizationManager,
val resProvider: ResProvider) :
BaseTextMapper(localizationManager, 0) {
  fun createTextPair(bonusAmount: BonusAmount, promotionLocaleFormat: PromotionLocaleFormat,
  value: Double): TextPair {
    // The numbers 3, 25 and 27 are passed on as given, and resolveBonusAction chooses among the
    // three suppliers from bonusAmount.
    val prizeText =
      BonusUiHelpers.resolveBonusAction(bonusAmount,
        BonusAmountAction(value, this, 3),
        BonusActionSupplier(this, 25),
        BonusActionSupplier(this, 27))
    // The first supplier uses mode 3, so a value of 12.5 gets the primary amount span and 0.0 gets
    // the secondary one; modes 4 and 5 give the secondary span whatever the value.
    val valueText =
      BonusUiHelpers.resolveBonusAction(bonusAmount,

        FormattedValueSupplier(value, promotionLocaleFormat, this),

        FormattedValueSupplier(promotionLocaleFormat, value, this, 4),
        FormattedValueSupplier(promotionLocaleFormat, value, this, 5))
    return TextPair(prizeText, valueText)
  }

  fun createReceivedDateCard(dateCreated: DateTime): TextPair {
    val category =
      BonusUiHelpers.buildTitleSpannableCs(text("bonus.card.date_received"), resProvider)
    val date =
      BonusUiHelpers.buildTitleSpannable(androidx.camera.core.c_2.A("dd.MM.yyyy.", dateCreated), resProvider)
    return TextPair(category, date)
  }

  fun createCompletedDateCard(dateCompleted: DateTime): TextPair {
    val category = BonusUiHelpers.buildTitleSpannableCs(text("bonus.history_card.date_completed"),
      resProvider)
    val date =
      BonusUiHelpers.buildTitleSpannable(androidx.camera.core.c_2.A("dd.MM.yyyy.", dateCompleted), resProvider)
    return TextPair(category, date)
  }

  fun createLostDateCard(dateCompleted: DateTime): TextPair {
    val category = BonusUiHelpers.buildTitleSpannableCs(text("bonus.history_card.date_lost"),
      resProvider)
    val date =
      BonusUiHelpers.buildTitleSpannable(androidx.camera.core.c_2.A("dd.MM.yyyy.", dateCompleted), resProvider)
    return TextPair(category, date)
  }

  fun createExpiredDateCard(dateCompleted: DateTime): TextPair {
    val category = BonusUiHelpers.buildTitleSpannableCs(text("bonus.history_card.date_expired"),
      resProvider)
    val date =
      BonusUiHelpers.buildTitleSpannable(androidx.camera.core.c_2.A("dd.MM.yyyy.", dateCompleted), resProvider)
    return TextPair(category, date)
  }
}
