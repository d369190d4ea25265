package com.norrivia.user.feature.responsiblegambling.exclusion.models

import java.io.Serializable

/**
 * What the exclusion screen opens with: the kind of exclusion it offers.
 */
data class ExclusionArgsData(val type: ExclusionType) : Serializable
