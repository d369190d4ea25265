/*
 * A single-method contract; its pause is called when the screen pauses.
 */
package lifecycle

/**
 * A presenter that stops its work when its screen pauses.
 */
interface Pausable {
    fun pause()
}
