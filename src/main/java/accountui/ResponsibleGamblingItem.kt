/*
 * The responsible gambling section as a list of account rows.
 */
package accountui

import listitem.AccountListItem

data class ResponsibleGamblingItem(val items: List<AccountListItem>)
