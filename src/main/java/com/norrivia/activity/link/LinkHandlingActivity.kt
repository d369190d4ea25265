package com.norrivia.activity.link

/**
 * An empty class with no members or state.
 */
class LinkHandlingActivity
