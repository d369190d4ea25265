/*
 * What the account details mapper produces: a title and the permission texts.
 */
package accountdetails

import permissionui.PermissionTexts

data class AccountDetailsUiState(val title: CharSequence, val permissionTexts: PermissionTexts)
