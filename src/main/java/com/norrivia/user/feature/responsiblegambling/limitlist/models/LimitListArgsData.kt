package com.norrivia.user.feature.responsiblegambling.limitlist.models

import java.io.Serializable

/** What the limit list opens with: the kind of limit it lists. */
data class LimitListArgsData(val type: LimitViewModelType) : Serializable
