@file:JvmName("Durations")

package timeutil

import kotlin.time.Duration

/** Kotlin's Duration.inWholeMilliseconds under a name Java can call (a Duration is a long there). */
@JvmName("inWholeMilliseconds")
fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds
