package account

/** An entry of the account's list, shown as an account row. */
class AccountListItem
