/*
 * Gives the current Joda time in the default time zone.
 */
package core

import org.joda.time.DateTime

/**
 * The app's clock.
 */
class Clock {
    fun now(): DateTime = DateTime.now()
}
