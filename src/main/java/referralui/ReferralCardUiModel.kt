package referralui

/** The refer-a-friend card: its title, description and action. */
data class ReferralCardUiModel(val title: CharSequence, val description: CharSequence, val actionText: CharSequence)
