// Part of the backend replacement (see BackendServer): the push SDK's inbox of a device and the device's user.
package backend

import java.util.concurrent.ConcurrentHashMap

/** The messages pushed to each device, by title, and the user each device belongs to. */
class PushDevices {
    val messages = ConcurrentHashMap<String, List<String>>()
    val users = ConcurrentHashMap<String, String>()
}

/**
 * A device's inbox: its pushed messages' titles as an HTML list ("" without any), how long the app may keep it (an
 * hour) and its address; the update of a device's user, which is kept. A call without a device id is refused.
 */
fun pushRoutes(server: BackendServer) {
    val devices = server.state(PushDevices::class.java) { PushDevices() }
    server.route("GET", "push/inbox") { request ->
        val device = request.query["deviceId"] ?: return@route BackendResponse.error(400, "no_device")
        val titles = devices.messages[device].orEmpty()
        val html = if (titles.isEmpty()) "" else titles.joinToString("", "<ul>", "</ul>") { "<li>$it</li>" }
        BackendResponse.json(mapOf("html" to html, "max_age" to 3600, "base_url" to server.baseUrl + "push/inbox"))
    }
    server.route("POST", "push/user") { request ->
        val body = request.json()
        val device = body["deviceId"]?.asString ?: return@route BackendResponse.error(400, "no_device")
        devices.users[device] = body["userId"].asString
        BackendResponse.json(mapOf("deviceId" to device, "userId" to devices.users[device]))
    }
}
