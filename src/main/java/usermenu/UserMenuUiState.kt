/*
 * The menu's render state, in which the image and the footer may be absent.
 */
package usermenu

import profileimage.ProfileImage

data class UserMenuUiState(
    val image: ProfileImage?,
    val name: CharSequence,
    val featureEnabled: Boolean,
    val items: List<MenuItem>,
    val footer: UserMenuFooter?,
)
