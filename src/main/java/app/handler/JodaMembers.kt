package app.handler

import org.joda.time.DateTime

/** Joda's plusDays, under the name the compiled code calls. */
internal fun DateTime.r(days: Int): DateTime = plusDays(days)
