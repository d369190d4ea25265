package app.kyc.model

import app.kyc.items.OverviewItem

/** The KYC overview of a market: its title, description, the document, bank and data rows, and the button. */
data class KycOverviewContent(
    val title: CharSequence,
    val description: CharSequence,
    val card: OverviewItem,
    val bank: OverviewItem?,
    val gdpr: OverviewItem,
    val buttonText: CharSequence,
)
