/*
 * Receives an HttpCall's outcome: an HttpResponse, or a failure whose IOException may be null.
 */
package http

import java.io.IOException

interface HttpCallback {
    fun onResponse(call: HttpCall, response: HttpResponse)
    fun onFailure(call: HttpCall, e: IOException?)
}
