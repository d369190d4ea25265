package http

import okhttp3.ResponseBody

/** An HTTP reply: its status [code] and [body]. */
class HttpResponse(val code: Int, val body: ResponseBody)
