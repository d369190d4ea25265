/*
 * Implementers expose state read-write, so it can be set back on the screen.
 */
package mvi

import screen.ScreenState

/** A screen whose [state] is restored. */
interface StateController {
    var state: ScreenState
}
