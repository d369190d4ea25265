/*
 * Exposes the loader as a plain JVM field, and loads through an action dispatcher built with this
 * presenter and a null input.
 */
package payment

import app.debug.ActionDispatcher

/** The payment methods screen's presenter: [methodsLoader] loads the methods. */
class PaymentMethodsPresenter(@JvmField val methodsLoader: Loader) {
    fun interface Loader {
        fun load(): Any
    }

    /** The payment methods, loaded by [methodsLoader]. */
    fun load(): Any? = ActionDispatcher(3, this).apply(null)
}
