package expiry

import core.Clock
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

/**
 * When a promotion ends: the time ("HH:mm") when that is less than a day away on [clock], else the date in
 * [formatter]'s pattern.
 */
fun formatExpiry(formatter: DateTimeFormatter, expiresAt: DateTime, clock: Clock): String =
    if (expiresAt.isBefore(clock.now().plusDays(1))) expiresAt.toString("HH:mm") else formatter.print(expiresAt)
