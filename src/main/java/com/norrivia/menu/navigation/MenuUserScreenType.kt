/*
 * User screen types in menu navigation; isDialog is false for all six.
 */
package com.norrivia.menu.navigation

import com.norrivia.core.navigation.ScreenType

enum class MenuUserScreenType : ScreenType {
    ACCOUNT, DEPOSIT, LOGIN, REGISTER, OBNETIA_MAP, SETTINGS;

    override val isDialog = false
}
