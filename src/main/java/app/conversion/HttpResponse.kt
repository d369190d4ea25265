package app.conversion

/** An HTTP call's response. */
class HttpResponse
