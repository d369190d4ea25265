/*
 * Lists the games-app screen types, currently only the in-app review, and none is a dialog.
 */
package com.norrivia.games.navigation

import com.norrivia.core.navigation.ScreenType

enum class GamesAppScreenType : ScreenType {
    IN_APP_REVIEW
    ;

    override val isDialog: Boolean
        get() = false
}
