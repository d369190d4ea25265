package com.norrivia.activity.zendesk

/**
 * An empty class with no members or state.
 */
class ZendeskActivity
