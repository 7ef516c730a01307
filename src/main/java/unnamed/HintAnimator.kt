package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

/** A position in a book: its location (cfi), page and page count. */
data class ReadingSpot(@JvmField val location: String, @JvmField val page: Int, @JvmField val pageCount: Int)

/** The reader's hint: a mark that moves over items while it is visible. */
class HintAnimator {
    @JvmField
    val visible = mutableStateOf(false)

    /** The item the mark is on (-1: none). */
    @JvmField
    val position = mutableIntStateOf(-1)

    /** Moves the mark over the items of span, one every stepMillis, then onto target, and hides it. */
    suspend fun animate(span: IntRange, target: Int, stepMillis: Int) {
        for (item in span) {
            position.intValue = item
            delay(stepMillis.toLong())
        }
        position.intValue = target
        delay(stepMillis.toLong())
        visible.value = false
    }
}
