package com.norrivia.user.feature.itempicker.model

import java.io.Serializable

/**
 * One entry of a picker list, as the backend's account config gives it; a city's names its county.
 */
data class ItemPickerData(val id: Long?, val name: String, val county: String? = null) : Serializable
