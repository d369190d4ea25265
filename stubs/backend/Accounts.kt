// Part of the backend replacement (see BackendServer): its in-memory user accounts.
package backend

import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The accounts that the server has created, each with its id, username, e-mail and the rest of the registration's
 * request; usernames and e-mails are matched without regard to case.
 */
class Accounts {

    data class Account(val id: Long, val username: String, val email: String, val details: JsonObject)

    private val accounts = CopyOnWriteArrayList<Account>()

    fun byId(id: String?): Account? = accounts.firstOrNull { it.id.toString() == id }

    fun byUsername(username: String?): Account? = accounts.firstOrNull { it.username.equals(username, ignoreCase = true) }

    fun byEmail(email: String?): Account? = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

    @Synchronized
    fun add(username: String, email: String, details: JsonObject): Account =
        Account(accounts.size + 1L, username, email, details).also { accounts += it }
}
