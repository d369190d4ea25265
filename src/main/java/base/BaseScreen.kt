/*
 * Implementers expose their binding and receive untyped one-off events through onEvent.
 */
package base

import androidx.viewbinding.ViewBinding

/** A screen with its view binding, which its presenter tells of one-off events. */
interface BaseScreen {
    val binding: ViewBinding

    fun onEvent(event: Any)
}
