/*
 * Looks in an ApiErrorException's error body for the first error whose field equals second;
 * returns null when none matches or the list is null.
 */
package functions

import exceptions.ApiErrorException

/**
 * A function of captured values, by [kind]: 2 finds in [first]'s error body (an ApiErrorException) the error item
 * about the field [second].
 */
class CapturedFunction(val first: Any?, val kind: Int, val second: Any?) : () -> Any? {

    override fun invoke(): Any? = (first as ApiErrorException).errorBody.errors?.firstOrNull { it.field == second }
}
