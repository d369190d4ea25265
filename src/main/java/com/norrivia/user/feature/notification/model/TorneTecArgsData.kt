package com.norrivia.user.feature.notification.model

import java.io.Serializable

/**
 * What the notifications hub opens with: the page shown first.
 */
data class TorneTecArgsData(val page: TorneTecPageType) : Serializable
