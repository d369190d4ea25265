// Stands in for the app's backend (its REST calls), which can't be had: a JDK HttpServer on 127.0.0.1 that answers
// the calls the app's jobs make, each answer computed from the request and the server's in-memory state.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import config.PlatformConfig
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The backend replacement on a free port of 127.0.0.1. Each area adds its routes in a file of its own, listed in
 * [backendRoutes]; a route's path may hold `{name}` segments, which the request gives as path parameters. The app
 * finds the server through its base-URL setting, the system property [PlatformConfig.BASE_URL_PROPERTY], which
 * [startForApp] sets.
 */
class BackendServer : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = CopyOnWriteArrayList<Route>()
    private val states = ConcurrentHashMap<Class<*>, Any>()

    init {
        server.createContext("/") { answer(it) }
        backendRoutes.forEach { it(this) }
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): BackendServer = apply { server.start() }

    /** Starts the server and points the app's base URL at it. */
    fun startForApp(): BackendServer = start().apply { System.setProperty(PlatformConfig.BASE_URL_PROPERTY, baseUrl) }

    fun route(method: String, path: String, handler: (BackendRequest) -> BackendResponse) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    /** A raw handler for every path under [path], for calls that are not a request and one answer (streams). */
    fun context(path: String, handler: HttpHandler) {
        server.createContext(path, handler)
    }

    /** This server's in-memory state of [type], made by [init] on its first use. */
    fun <T : Any> state(type: Class<T>, init: () -> T): T = type.cast(states.computeIfAbsent(type) { init() })

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val segments = exchange.requestURI.path.trim('/').split('/')
        val response = try {
            routes.firstNotNullOfOrNull { route -> route.match(exchange.requestMethod, segments)?.let { route to it } }
                ?.let { (route, params) -> route.handler(BackendRequest(exchange, params)) }
                ?: BackendResponse.error(404, "not_found")
        } catch (e: RuntimeException) {
            BackendResponse.error(400, "bad_request")
        }
        val body = response.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private class Route(val method: String, val segments: List<String>, val handler: (BackendRequest) -> BackendResponse) {
        fun match(method: String, path: List<String>): Map<String, String>? {
            if (!method.equals(this.method, ignoreCase = true) || path.size != segments.size) return null
            val params = HashMap<String, String>()
            segments.zip(path).forEach { (segment, part) ->
                when {
                    segment.startsWith("{") && segment.endsWith("}") -> params[segment.substring(1, segment.length - 1)] = part
                    segment != part -> return null
                }
            }
            return params
        }
    }
}
