/*
 * Wraps any result and counts it as a failure only when it is an OutcomeError.
 */
package outcome

/** A result: a value, or an [OutcomeError]. */
class Outcome(val value: Any?) {
    fun getOrNull(): Any? = value.takeUnless { it is OutcomeError }
}
