/*
 * A one-method listener for a boolean change, which can be written as a Kotlin lambda.
 */
package com.norrivia.common.view

fun interface CheckedChangeListener {
    fun onCheckedChanged(checked: Boolean)
}
