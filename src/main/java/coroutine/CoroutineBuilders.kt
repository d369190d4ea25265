/*
 * Gives launching.CoroutineLauncher the name coroutine.CoroutineBuilders; both refer to one type.
 */
package coroutine

typealias CoroutineBuilders = launching.CoroutineLauncher
