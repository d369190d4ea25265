package app.http

/** A response's body. */
class ResponseContent
