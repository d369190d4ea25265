/*
 * Nests a two-value Source enum inside an otherwise empty class.
 */
package com.norrivia.menu.navigation.model

class MenuTeamDetailsArgsData {

    enum class Source {
        NOTIFICATIONS,
        FAVORITES
    }
}
