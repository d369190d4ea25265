/*
 * Holds a payment method id, which may be null, and returns it unchanged.
 */
package paymentmethod

/** The payment method the user deposits with, by its id at the payment provider. */
class SelectedPaymentMethod(private val paymentMethodId: String?) {
    fun paymentMethodId(): String? = paymentMethodId
}
