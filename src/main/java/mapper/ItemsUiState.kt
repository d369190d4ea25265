package mapper

import adapter.AdapterItem

/**
 * What a list shows: its rows, and the empty state when the rows count as empty (null otherwise, or when the
 * mapper has none).
 */
data class ItemsUiState(val items: List<AdapterItem<*, *>>, val emptyState: Any?)
