// Part of the backend replacement (see BackendServer): what the account's calls have sent, in memory.
package backend

import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** What the account's calls have sent: the locale, regulator data, licence acceptances, documents, and the session refreshes. */
class Submissions {
    @Volatile
    var locale: String? = null
    val refreshes = AtomicInteger()
    val regulatorData = CopyOnWriteArrayList<JsonObject>()
    val licenses = CopyOnWriteArrayList<JsonObject>()
    val documents = CopyOnWriteArrayList<String>()
}
