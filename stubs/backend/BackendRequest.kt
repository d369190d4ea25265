// Part of the backend replacement (see BackendServer): one request as a route's handler reads it.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

class BackendRequest(exchange: HttpExchange, val pathParams: Map<String, String>) {

    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.path
    val headers: Map<String, List<String>> = exchange.requestHeaders
    val body: String = exchange.requestBody.use { it.readBytes().decodeToString() }
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    /** The body as a JSON object; an empty body is an empty object. */
    fun json(): JsonObject = if (body.isBlank()) JsonObject() else gson.fromJson(body, JsonObject::class.java)

    fun <T> body(type: Class<T>): T = gson.fromJson(body, type)

    private fun String.decode(): String = URLDecoder.decode(this, Charsets.UTF_8)

    companion object {
        val gson = Gson()
    }
}
