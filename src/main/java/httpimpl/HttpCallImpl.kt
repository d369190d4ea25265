/*
 * Wraps an OkHttp Request as an HttpCall and exposes it unchanged.
 */
package httpimpl

import http.HttpCall
import okhttp3.Request

class HttpCallImpl(val request: Request) : HttpCall
