/*
 * Entry points into the Raf feature, each carrying a snake_case string value.
 */
package com.norrivia.user.feature.raf.model

enum class RafEntrypoint(val value: String) {
    MENU("my_account_menu"),
    BANNER("home_banner"),
}
