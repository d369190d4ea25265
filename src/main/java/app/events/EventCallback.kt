package app.events

/** A callback of a stream's events. */
interface EventCallback
