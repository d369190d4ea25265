/*
 * Each ItemPickerItemUiState carries one of these as its type.
 */
package com.norrivia.user.feature.itempicker.model

/**
 * The lists that the item picker shows.
 */
enum class ItemPickerType {
    NATIONALITY,
    COUNTRY_OF_RESIDENCE,
    CITY_COUNTY,
}
