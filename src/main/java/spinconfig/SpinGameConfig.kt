package spinconfig

/** The spin games that the app offers: the primary one and the secondary one, when set. */
data class SpinGameConfig(val primaryGameId: String?, val secondaryGameId: String?)
