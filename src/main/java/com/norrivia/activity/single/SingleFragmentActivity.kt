package com.norrivia.activity.single

/**
 * An empty class with no members or state.
 */
class SingleFragmentActivity
