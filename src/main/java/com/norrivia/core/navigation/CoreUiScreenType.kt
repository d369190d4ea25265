/*
 * Screen keys of the core UI; the main module maps BROWSER to BrowserFragment.
 */
package com.norrivia.core.navigation

/**
 * The screens of the app's core UI that the navigator opens; BROWSER is the in-app browser.
 */
enum class CoreUiScreenType {
    BROWSER,
}
