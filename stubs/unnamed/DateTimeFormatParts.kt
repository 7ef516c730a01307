// Stand-in: kotlinx-datetime's format builders under the app's renamed names (DefaultsProvider
// builds the ISO date, basic date and date-time formats with them). A FormatStepList records the
// steps; each pattern (DatePattern, TimePattern, DateTimePattern) hands them to the served
// kotlinx-datetime builder (LocalDate.Format, LocalTime.Format, LocalDateTime.Format), which does
// the formatting and parsing. DateFormatDefaults/TimeFormatDefaults = LocalDate.Formats/LocalTime.Formats.
package unnamed

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.DateTimeFormatBuilder as KBuilder
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char

/** The steps of a format under construction (the builder's format structure). */
class FormatStepList(kind: Byte) {
    @JvmField
    val steps = ArrayList<(KBuilder) -> Unit>()

    fun add(step: (KBuilder) -> Unit) {
        steps.add(step)
    }

    /** Appends every step of a built format. */
    fun append(format: FormatStepList) {
        steps.addAll(format.steps)
    }

    fun applyTo(builder: KBuilder) = steps.forEach { it(builder) }
}

open class FormatBuilder(@JvmField val steps: FormatStepList) {
    fun build(): FormatStepList = steps

    fun appendChar(c: Char) = steps.add { it.char(c) }

    /** Parses any of the alternatives or the primary steps; formats with the primary ones. */
    fun alternativeParsing(alternatives: Array<out Callback1>, primary: Callback1) {
        val alts = alternatives.map { recorded(it) }
        val main = recorded(primary)
        steps.add { b ->
            b.alternativeParsing(*alts.map { s -> { x: KBuilder -> s.applyTo(x) } }.toTypedArray()) { main.applyTo(this) }
        }
    }

    private fun recorded(block: Callback1): FormatStepList =
        FormatStepList(0).also { block.invoke(DateTimeFormatBuilder(it)) }
}

class DateFormatBuilder(steps: FormatStepList) : FormatBuilder(steps)

class DateTimeFormatBuilder(steps: FormatStepList) : FormatBuilder(steps)

object DateFields {
    @JvmStatic
    fun year(builder: FormatBuilder) = builder.steps.add { (it as KBuilder.WithDate).year() }

    @JvmStatic
    fun monthNumber(builder: FormatBuilder) = builder.steps.add { (it as KBuilder.WithDate).monthNumber() }
}

object DayFields {
    @JvmStatic
    fun dayOfMonth(builder: FormatBuilder) = builder.steps.add { (it as KBuilder.WithDate).dayOfMonth() }
}

/** One step given as a block: kind 23 the separator 't', kind 24 'T'. */
class FormatStep(@JvmField val kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        (arg as FormatBuilder).appendChar(if (kind.toInt() == 23) 't' else 'T')
        return kotlin.Unit
    }
}

interface FormatHandle

class DatePattern(@JvmField val format: FormatStepList) : FormatHandle {
    val real: DateTimeFormat<LocalDate> by lazy { LocalDate.Format { format.applyTo(this) } }
}

class TimePattern(@JvmField val format: FormatStepList) : FormatHandle {
    val real: DateTimeFormat<LocalTime> by lazy { LocalTime.Format { format.applyTo(this) } }
}

class DateTimePattern(@JvmField val format: FormatStepList) : FormatHandle {
    val real: DateTimeFormat<LocalDateTime> by lazy { LocalDateTime.Format { format.applyTo(this) } }
}

object DateFormatDefaults {
    /** yyyy-mm-dd, kotlinx-datetime's LocalDate.Formats.ISO. */
    @JvmField
    val ISO_DATE: Lazy<FormatHandle> = lazy {
        DatePattern(FormatStepList(0).apply { add { (it as KBuilder.WithDate).date(LocalDate.Formats.ISO) } })
    }
}

object TimeFormatDefaults

object TimeFormats {
    /** hh:mm[:ss[.fff]], kotlinx-datetime's LocalTime.Formats.ISO. */
    @JvmField
    val ISO_TIME: Lazy<TimePattern> = lazy {
        TimePattern(FormatStepList(0).apply { add { (it as KBuilder.WithTime).time(LocalTime.Formats.ISO) } })
    }
}
