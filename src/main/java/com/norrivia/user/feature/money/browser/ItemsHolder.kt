/*
 * A mutable holder whose items start as an empty list rather than null.
 */
package com.norrivia.user.feature.money.browser

/** A list's items. */
class ItemsHolder {
    var items: List<*> = emptyList<Any>()
}
