package account

/** The account's state as the account store holds it. */
class AccountState
