package com.norrivia.user.feature.itempicker.model

/**
 * A picker entry as a row shows it.
 */
data class ItemPickerItemUiState(
    val id: Long?,
    val parentId: Long?,
    val title: String,
    val subtitle: String?,
    val iconUrl: String?,
    val iconRes: Int?,
    val type: ItemPickerType,
    val isSelected: Boolean,
)
