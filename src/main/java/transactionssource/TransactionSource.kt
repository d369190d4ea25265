/*
 * Contract for loading the list of transactions as one RxJava Single.
 */
package transactionssource

import com.norrivia.user.data.rest.model.ApiTransaction
import io.reactivex.rxjava3.core.Single

/** The signed-in user's transactions. */
interface TransactionSource {
    fun transactions(): Single<List<ApiTransaction>>
}
