package app.kyc.items

/** A row of the KYC overview: its icon, description and title. */
data class OverviewItem(val iconRes: Int, val description: CharSequence, val title: CharSequence?)
