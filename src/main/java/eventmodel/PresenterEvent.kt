/*
 * A named event with optional arguments, null by default; equality compares both.
 */
package eventmodel

data class PresenterEvent(val name: String, val args: Any? = null)
