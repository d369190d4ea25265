package payment

/** The payment methods screen's presenter: [methodsLoader] loads the methods. */
class PaymentMethodsPresenter(@JvmField val methodsLoader: Loader) {
    fun interface Loader {
        fun load(): Any
    }
}
