package accountui

import listitem.AccountListItem

/** The account's details rows: the profile, the verification, the name change and the Napoleon conversion. */
data class AccountInfoSection(
    val profile: AccountListItem,
    val verification: AccountListItem?,
    val nameChange: AccountListItem?,
    val napoleonConversion: AccountListItem?,
)
