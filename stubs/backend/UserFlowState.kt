// Part of the backend replacement (see BackendServer): its in-memory state of the users' data, bonuses and push tokens.
package backend

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The users' data by session token, the user's bonuses (id and name), and the push token bodies posted by device id.
 */
class UserFlowState {
    val users = ConcurrentHashMap<String, JsonObject>()
    val bonuses = CopyOnWriteArrayList<Map<String, String>>()
    val tokens = ConcurrentHashMap<String, JsonObject>()
}
