// Part of the backend replacement (see BackendServer): the realtime hub at /hub, as the SignalR Java client speaks to
// it. The JDK's HttpServer cannot take a connection over to WebSockets, so the hub offers long polling only: a poll
// waits until the hub has messages for the connection, or answers 204 once the client has closed it (DELETE).
package backend

import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal fun hubRoutes(server: BackendServer) {
    val hub = server.state(Hub::class.java) { Hub() }
    server.context("/hub") { exchange ->
        val id = exchange.requestURI.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("id=") }?.substring(3)
        val connection = id?.let { hub.connections[it] }
        when {
            exchange.requestURI.path.endsWith("/negotiate") -> exchange.reply(200, hub.negotiate())
            connection == null -> exchange.reply(404, "")
            exchange.requestMethod == "GET" -> connection.poll(exchange)
            exchange.requestMethod == "POST" -> {
                connection.receive(exchange.requestBody.use { it.readBytes().decodeToString() })
                exchange.reply(200, "")
            }
            exchange.requestMethod == "DELETE" -> {
                connection.close()
                exchange.reply(202, "")
            }
            else -> exchange.reply(405, "")
        }
    }
}

/** The hub's connections by their token. */
class Hub {
    val connections = ConcurrentHashMap<String, HubClient>()

    fun negotiate(): String {
        val connection = HubClient(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        connections[connection.token] = connection
        return BackendRequest.gson.toJson(
            mapOf(
                "connectionId" to connection.id,
                "connectionToken" to connection.token,
                "negotiateVersion" to 1,
                "availableTransports" to listOf(mapOf("transport" to "LongPolling", "transferFormats" to listOf("Text"))),
            )
        )
    }
}

/**
 * One client connection: the messages waiting for its next poll, the poll that waits for them, and whether the client
 * has closed it. The first poll answers at once, as the client expects.
 */
class HubClient(val id: String, val token: String) {
    private val outgoing = StringBuilder()
    private var waitingPoll: HttpExchange? = null
    private var polled = false

    @Volatile
    var handshakeDone = false
        private set

    @Volatile
    var closed = false
        private set

    @Synchronized
    fun poll(exchange: HttpExchange) {
        // A poll that has to wait stays open here until a message comes or the connection closes;
        // an ASP.NET Core SignalR server ends such a poll after its poll timeout with an empty
        // 200.
        when {
            closed -> exchange.reply(204, "")
            !polled || outgoing.isNotEmpty() -> {
                polled = true
                exchange.reply(200, outgoing.toString())
                outgoing.setLength(0)
            }
            else -> waitingPoll = exchange
        }
    }

    /** Records separated by 0x1E: the handshake is answered with an empty one; pings and the rest need no answer. */
    @Synchronized
    fun receive(body: String) {
        body.split(RECORD_SEPARATOR).filter { it.isNotBlank() }.forEach { record ->
            if (!handshakeDone && record.contains("\"protocol\"")) {
                handshakeDone = true
                send("{}")
            }
        }
    }

    @Synchronized
    fun send(record: String) {
        outgoing.append(record).append(RECORD_SEPARATOR)
        waitingPoll?.let {
            waitingPoll = null
            poll(it)
        }
    }

    @Synchronized
    fun close() {
        closed = true
        waitingPoll?.reply(204, "")
        waitingPoll = null
    }

    private companion object {
        const val RECORD_SEPARATOR = '\u001e'
    }
}

private fun HttpExchange.reply(status: Int, body: String) {
    val bytes = body.toByteArray()
    responseHeaders.add("Content-Type", "text/plain")
    sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}
