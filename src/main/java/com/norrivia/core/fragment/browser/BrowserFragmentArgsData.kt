package com.norrivia.core.fragment.browser

import java.io.Serializable

/** The page that the in-app browser opens, and its title. */
data class BrowserFragmentArgsData(val url: String, val title: String? = null) : Serializable
