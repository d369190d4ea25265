/*
 * Fixes the order of mapping in map and leaves each step to subclasses through chains of
 * overridable names. It also offers text helpers over the localization manager.
 */
package mapper

import adapter.AdapterItem
import android.text.SpannableStringBuilder
import localization.LocalizationManager

/**
 * Maps a screen's input to its UI state, and that state to the rows of its list; texts come from
 * [localizationManager]. A mapper overrides one name of each step: the state ([mapToUiState] or [mapInput]), the
 * rows ([mapToAdapterItems], [buildViewItems] or [toItems]) and, where its list can be empty, the empty state
 * ([mapToEmptyScreen] or [createEmptyState]). [mask] is the default-argument mask that callers pass.
 */
abstract class BaseItemMapper<I, S>(val localizationManager: LocalizationManager, mask: Int = 0) {

    /**
     * Builds the state, then the rows, and makes the empty state from the original input only when
     * the rows count as empty. For example, no rows and no empty-state override give an empty list
     * and null.
     */
    fun map(input: I): ItemsUiState {
        val items = mapToAdapterItems(mapToUiState(input))
        return ItemsUiState(items, if (items.isListEmpty()) mapToEmptyScreen(input) else null)
    }

    open fun mapToUiState(input: I): S = mapInput(input)

    /**
     * These throwing defaults mean that a subclass overriding none of a step's names fails when
     * map runs, not at compile time.
     */
    open fun mapInput(input: I): S = throw UnsupportedOperationException("${javaClass.name} maps no input")

    open fun mapToAdapterItems(uiState: S): List<AdapterItem<*, *>> = buildViewItems(uiState)

    open fun buildViewItems(uiState: S): List<AdapterItem<*, *>> = toItems(uiState)

    open fun toItems(uiState: S): List<AdapterItem<*, *>> =
        throw UnsupportedOperationException("${javaClass.name} maps no rows")

    open fun mapToEmptyScreen(input: I): Any? = createEmptyState(input)

    open fun createEmptyState(input: I): Any? = null

    /**
     * Overridable, so a subclass decides what counts as empty and therefore when the empty state
     * is built.
     */
    open fun List<AdapterItem<*, *>>.isListEmpty(): Boolean = isEmpty()

    fun localize(key: String): CharSequence = localizationManager.localize(key)

    fun getString(key: String): String = localizationManager.getString(key)

    /**
     * A short alias for getString with no arguments.
     */
    fun t(key: String): String = localizationManager.getString(key)

    /**
     * Wraps the styled text in a builder so callers can add spans; a missing key gives the key
     * itself.
     */
    fun spannable(key: String): SpannableStringBuilder = SpannableStringBuilder(localizationManager.getText(key))
}
