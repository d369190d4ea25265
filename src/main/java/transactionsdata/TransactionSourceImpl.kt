/*
 * Loads transactions with a GET of "transactions" through BackendCalls, passing the user id from
 * the user manager, and turns the returned array into a list.
 */
package transactionsdata

import account.DefaultUserManager
import app.user.UserManager
import com.norrivia.user.data.rest.model.ApiTransaction
import http.BackendCalls
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import transactionssource.TransactionSource

/** The signed-in user's transactions from the backend, loaded on the IO scheduler. */
class TransactionSourceImpl(private val calls: BackendCalls, private val userManager: UserManager) : TransactionSource {
    /**
     * fromCallable sends nothing until the Single is subscribed, and each subscription calls
     * again.
     */
    override fun transactions(): Single<List<ApiTransaction>> = Single.fromCallable {
        // The cast needs a DefaultUserManager; any other UserManager throws ClassCastException,
        // which fails the Single.
        calls.call("GET", "transactions", null, (userManager as DefaultUserManager).userId(), Array<ApiTransaction>::class.java).toList()
    }.subscribeOn(Schedulers.io())
}
