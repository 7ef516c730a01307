// Stand-in: kotlinx-datetime's TimeZone, FixedOffsetTimeZone, UtcOffset and LocalDate under the
// app's renamed names (Zone, FixedZone, OffsetValue, CalendarDate), each over its java.time value as
// kotlinx-datetime's JVM classes are, handing on to kotlinx-datetime for the zone and the offset.
package unnamed

import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.toKotlinUtcOffset

open class Zone(@JvmField val zoneId: ZoneId) {
    @JvmField
    val timeZone: TimeZone = zoneId.toKotlinTimeZone()

    val id: String get() = zoneId.id

    override fun equals(other: Any?): Boolean = other is Zone && other.zoneId == zoneId

    override fun hashCode(): Int = zoneId.hashCode()

    override fun toString(): String = zoneId.toString()

    companion object {
        @JvmField
        val BASE_ZONE: Zone = FixedZone(ZoneOffset.UTC)
    }
}

/** A zone whose offset never changes; it keeps the id it was made from. */
class FixedZone(zoneId: ZoneId) : Zone(zoneId)

class OffsetValue(@JvmField val zoneOffset: ZoneOffset) {
    @JvmField
    val offset: UtcOffset = zoneOffset.toKotlinUtcOffset()

    override fun toString(): String = zoneOffset.toString()
}

class CalendarDate(@JvmField val value: LocalDate) {
    fun month(): Month = value.month

    override fun toString(): String = value.toString()
}
