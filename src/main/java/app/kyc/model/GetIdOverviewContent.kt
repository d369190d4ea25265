package app.kyc.model

import app.kyc.items.OverviewItem

/** The GetID overview: its header, the days left, its rows, the start button and the document country's flag. */
data class GetIdOverviewContent(
    val title: CharSequence,
    val subtitle: CharSequence,
    val remaining: OverviewItem,
    val remainingText: String?,
    val withdrawal: OverviewItem,
    val card: OverviewItem,
    val duration: OverviewItem,
    val personalData: OverviewItem,
    val buttonText: CharSequence,
    val flag: String?,
)
