// Part of the backend replacement (see BackendServer): the spin sessions and the push SDK's users and logs, in memory.
package backend

import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class PlayerState {
    val spinSessions = AtomicInteger()
    val importedUsers = CopyOnWriteArrayList<String>()

    @Volatile
    var logsDisabled = false
    val logs = CopyOnWriteArrayList<JsonObject>()
}
