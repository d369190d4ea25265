/*
 * Lists the lotto browser event kinds: loading a URL or changing theme.
 */
package com.norrivia.lotto.feature.browser.model

enum class LottoBrowserEventType {
    LOAD_URL, CHANGE_THEME
}
