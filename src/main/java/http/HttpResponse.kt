package http

import okhttp3.ResponseBody

/** An HTTP call's response, with its body. */
class HttpResponse(val body: ResponseBody)
