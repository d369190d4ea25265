package com.norrivia.core.navigation

/** The app's shared screens: BROWSER shows a web page in the app. */
enum class CoreUiScreenType {
    BROWSER,
}
