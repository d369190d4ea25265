// Part of the backend replacement (see BackendServer): the users' exclusions and closed accounts.
package backend

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each account's exclusions (a time-out or self-exclusion until its end, or for good without one) and the accounts
 * closed.
 */
class Exclusions {

    data class Exclusion(val accountId: Long, val type: String, val endDate: Long?)

    val active = CopyOnWriteArrayList<Exclusion>()

    val closed = CopyOnWriteArrayList<Long>()

    /** Adds an exclusion, unless the account has one that ends later (or never); gives whether it was added. */
    @Synchronized
    fun add(accountId: Long, type: String, endDate: Long?): Boolean {
        val current = active.filter { it.accountId == accountId }
        if (current.any { it.endDate == null || (endDate != null && it.endDate > endDate) }) return false
        active += Exclusion(accountId, type, endDate)
        return true
    }
}
