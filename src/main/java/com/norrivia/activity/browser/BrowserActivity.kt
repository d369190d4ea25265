package com.norrivia.activity.browser

/**
 * An empty class with no members or state.
 */
class BrowserActivity
