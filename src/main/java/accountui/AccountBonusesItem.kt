/*
 * The bonuses row: free spins and bonus balance as text ready to show.
 */
package accountui

data class AccountBonusesItem(val freeSpins: CharSequence, val bonusBalance: CharSequence)
