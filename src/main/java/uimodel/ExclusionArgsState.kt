package uimodel

/**
 * The exclusion screen's texts for the kind of exclusion it offers.
 */
data class ExclusionArgsState(val screenInfo: ExclusionScreenInfo)
