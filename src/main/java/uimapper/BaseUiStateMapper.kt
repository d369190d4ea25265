/*
 * Bridges typed items to BaseItemMapper: toItems calls mapToItems and casts the list unchecked.
 * Each T must therefore be an AdapterItem, or the list fails later, where its elements are used.
 */
package uimapper

import adapter.AdapterItem
import localization.LocalizationManager
import mapper.BaseItemMapper

/**
 * An item mapper whose rows are mapped as a list of [T] (adapter items) by [mapToItems].
 */
abstract class BaseUiStateMapper<I, S, T>(localizationManager: LocalizationManager, mask: Int = 0) :
    BaseItemMapper<I, S>(localizationManager, mask) {

    abstract fun mapToItems(input: S): List<T>

    @Suppress("UNCHECKED_CAST")
    override fun toItems(uiState: S): List<AdapterItem<*, *>> = mapToItems(uiState) as List<AdapterItem<*, *>>
}
