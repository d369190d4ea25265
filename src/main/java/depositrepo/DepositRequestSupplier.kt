/*
 * Holds a deposit's arguments so that the repository call is made only when call() runs.
 */
package depositrepo

import io.reactivex.rxjava3.core.SingleSource
import java.util.concurrent.Callable

/** The deposit request of [amount] by Paysafe or online, with the payment provider's [requestType], when subscribed. */
class DepositRequestSupplier(
    private val repository: DepositRepositoryImpl,
    private val amount: Double,
    private val paysafe: Boolean,
    private val requestType: Int?,
) : Callable<SingleSource<*>> {

    /**
     * Each call makes a new repository call, so every run sends its own request.
     */
    override fun call(): SingleSource<*> = repository.deposit(amount, paysafe, requestType)
}
