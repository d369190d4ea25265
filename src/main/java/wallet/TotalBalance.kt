package wallet

import usermodel.User

/** The sum of the user's balances. */
fun totalBalance(user: User): Double = user.balances.sum()
