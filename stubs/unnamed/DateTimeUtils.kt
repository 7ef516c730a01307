// Stand-in: kotlinx-datetime's Clock.System, TimeZone.currentSystemDefault() and
// Instant.toLocalDateTime(zone) under the app's renamed names (EpubUtils stamps dcterms:modified
// with them); the served kotlinx-datetime does the work.
package unnamed

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/** Clock.System. */
object ClockProvider {
    fun now(): Instant = Clock.System.now()
}

/** The system's time zone. */
object TimeZones {
    @JvmField
    val systemDefault: TimeZone = TimeZone.currentSystemDefault()
}

/** A local date and time: the java.time value and its month. */
class DateTimeValue(private val value: kotlinx.datetime.LocalDateTime) {
    @JvmField
    val dateTime: java.time.LocalDateTime = value.toJavaLocalDateTime()

    fun month(): java.time.Month = value.month
}

object DateTimeUtils {
    @JvmStatic
    fun toLocal(instant: Instant, zone: TimeZone): DateTimeValue = DateTimeValue(instant.toLocalDateTime(zone))
}
