/*
 * Taps a deposit request so that each successful answer is stored as the repository's last
 * response before the subscriber receives it.
 */
package rx

import depositrepo.DepositRepositoryImpl
import io.reactivex.rxjava3.core.Single

object ObservableUtils {

    /** [request], whose answer the [repository] keeps as its last. */
    @JvmStatic
    fun bindTo(request: Single<Any>, repository: DepositRepositoryImpl): Single<Any> =
        request.doOnSuccess { repository.lastResponse = it as com.norrivia.user.data.model.DepositResponseData }
}
