/*
 * Static helpers for bonus screens. They wrap a Koin module body, pick one of three text suppliers
 * by the bonus amount's subtype, and build Spannables styled over their whole length. Every styled
 * text goes through styled. Colours come from ResProvider's theme attributes, and localized
 * amounts come from LocalizationManager's amount_with_currency key. putUtmParams merges two
 * Bundles, and checkState turns a false condition into an IllegalStateException.
 */
package app.bonus.text

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.os.BaseBundle
import android.os.Bundle
import app.di.KoinModule
import bonuses.BonusAmount
import bonuses.CurrencyBonus
import bonuses.DepositBonus
import bonuses.FreeSpinsBonus
import bonuses.PointsBonus
import localization.LocalizationManager
import org.koin.core.module.Module
import org.koin.dsl.module
import res.ResProvider
import kotlin.jvm.functions.Function0

object BonusUiHelpers {

    /** A Koin module whose body is [body], for Java callers. */
    @JvmStatic
    fun createModule(body: (Module) -> Unit): KoinModule = KoinModule(module(moduleDeclaration = body))

    /** The text of the supplier for [amount]'s kind: money (currency or deposit), free spins or points. */
    @JvmStatic
    fun resolveBonusAction(amount: BonusAmount, money: Function0<Any>, freeSpins: Function0<Any>, points: Function0<Any>): CharSequence =
        when (amount) {
            is CurrencyBonus, is DepositBonus -> money()
            is FreeSpinsBonus -> freeSpins()
            is PointsBonus -> points()
        } as CharSequence

    /** A card title: bold, in the primary text colour. */
    @JvmStatic
    fun buildTitleSpannable(text: String, res: ResProvider): Spannable =
        styled(text, StyleSpan(Typeface.BOLD), ForegroundColorSpan(res.colorFromAttr(android.R.attr.textColorPrimary)))

    /**
     * Same result as buildTitleSpannable, returned with the CharSequence type.
     */
    @JvmStatic
    fun buildTitleSpannableCs(text: String, res: ResProvider): CharSequence = buildTitleSpannable(text, res)

    /** An amount with its currency as the locale writes them, bold in the primary text colour. */
    @JvmStatic
    fun buildAmountCurrencySpan(lm: LocalizationManager, amount: String, currency: String, res: ResProvider): CharSequence =
        styled(amountWithCurrency(lm, amount, currency), StyleSpan(Typeface.BOLD), ForegroundColorSpan(res.colorFromAttr(android.R.attr.textColorPrimary)))

    /** An amount with its currency as the locale writes them, in the secondary text colour. */
    @JvmStatic
    fun buildAmountCurrencySecondarySpan(lm: LocalizationManager, amount: String, currency: String, res: ResProvider): CharSequence =
        styled(amountWithCurrency(lm, amount, currency), ForegroundColorSpan(res.colorFromAttr(android.R.attr.textColorSecondary)))

    /** The amount, a space and the currency, in the primary text colour. */
    @JvmStatic
    fun buildAmountWithCurrencySpan(amount: String, currency: String, res: ResProvider): CharSequence =
        styled("$amount $currency", ForegroundColorSpan(res.colorFromAttr(android.R.attr.textColorPrimary)))

    /**
     * Looks up the amount_with_currency key with amount and currency as its two arguments, in that
     * order; the localized string decides the layout.
     */
    private fun amountWithCurrency(lm: LocalizationManager, amount: String, currency: String): String =
        lm.getString("bonus_comms.common.amount_with_currency", amount, currency)

    /**
     * Each span covers 0 to length with SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either
     * end is not styled. With no spans, the text comes back plain.
     */
    private fun styled(text: String, vararg spans: Any): Spannable = SpannableString(text).apply {
        spans.forEach { setSpan(it, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    /**
     * The event's [params] with the [defaults] (the UTM parameters) put into them, the defaults winning; null when
     * there are neither.
     */
    @JvmStatic
    fun putUtmParams(params: Bundle?, defaults: Bundle?): BaseBundle? {
        // Returns null only when both Bundles are null; if just one is null, a Bundle still comes
        // back.
        if (params == null && defaults == null) return null
        // When params is given, it is written into and returned, so the caller's Bundle changes.
        // putAll overwrites matching keys, which is how the defaults win. Example: params
        // {utm_source=a, x=1} with defaults {utm_source=b} gives {utm_source=b, x=1}.
        return (params ?: Bundle()).apply { defaults?.let { putAll(it) } }
    }

    /**
     * check throws IllegalStateException carrying message when condition is false, and otherwise
     * returns Unit.
     */
    @JvmStatic
    fun checkState(condition: Boolean, message: String) = check(condition) { message }
}
