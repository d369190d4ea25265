package app.http

/** An event of the HTTP layer that makes the updates stream go on. */
class HttpEvent
