/*
 * A single-method interface, so a Kotlin lambda can be passed where it is expected.
 */
package userupdate

/** Told when the push server has taken a device's user. */
fun interface UpdateUserCallback {
    fun onUpdated()
}
