package unnamed

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The self test's report: each line is written with the time it was logged, and the warning
 * ("WARN") and slow ("SLOW") lines are counted for the summary.
 */
class SelfTestLog(private val file: LocalReportFile) {
    var warnings = 0
    var slow = 0

    fun line(text: String) {
        if (text.startsWith("WARN")) warnings++
        if (text.startsWith("SLOW")) slow++
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        file.appendLine(if (text.isEmpty()) "" else SelfTest.formatTime(now) + " " + text)
    }
}
