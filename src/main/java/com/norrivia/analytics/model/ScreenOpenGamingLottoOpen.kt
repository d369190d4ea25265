package com.norrivia.analytics.model

/** The analytics event of a lotto screen opened: which one. */
data class ScreenOpenGamingLottoOpen(val screen: String)
