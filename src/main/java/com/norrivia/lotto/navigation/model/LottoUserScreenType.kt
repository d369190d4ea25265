/*
 * User-related lotto screen types; none of the three is a dialog.
 */
package com.norrivia.lotto.navigation.model

import com.norrivia.core.navigation.ScreenType

enum class LottoUserScreenType : ScreenType {
    ACCOUNT, DEPOSIT, LOGIN;

    override val isDialog = false
}
