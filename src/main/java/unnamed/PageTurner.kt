package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.ViewConfiguration

/** Where a gesture reads the touch slop from. */
interface TouchSlopSource

/** The touch slop of the device's view configuration, in pixels. */
class TouchSlopProvider(private val context: Context) : TouchSlopSource {
    fun touchSlop(): Float = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
}

/** The clock that spaces input events: milliseconds since boot, not counting deep sleep. */
object MillisClock {
    @JvmStatic
    fun now(): Long = SystemClock.uptimeMillis()
}

/** Turns the reader's page the way a navigation input points. */
object PageTurner {
    @JvmStatic
    fun turn(reader: ReaderState, direction: Direction) {
        reader.step(direction == Direction.NEXT || direction == Direction.DOWN)
    }
}
