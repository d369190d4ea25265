/*
 * Names eight user dialogs; unlike the bonus types, it does not implement ScreenType and has no
 * isDialog flag.
 */
package com.norrivia.user.navigation

/**
 * The user's dialogs that the navigator opens.
 */
enum class UserDialogScreenType {
    LOGOUT_DIALOG,
    RAF_PAGE_TYPE,
    CONTACT_DIALOG,
    MONEY_TRANSFER_RESULT_DIALOG,
    RESPONSIBLE_GAMBLING_EXCLUSION_DIALOG,
    TRANSACTION_CANCEL_DIALOG,
    MONEY_TRANSFER_ELIGIBILITY_DIALOG,
    ITEM_PICKER,
}
