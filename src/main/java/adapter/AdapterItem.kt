package adapter

/**
 * One row of a list: its layout kind, the data it shows and the id that tells it apart from the list's other rows.
 */
data class AdapterItem<VT : AdapterItemViewType, D>(
    val viewType: VT,
    val data: D? = null,
    val id: String? = null,
)
