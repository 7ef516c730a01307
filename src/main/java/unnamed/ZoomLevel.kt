package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/** The zoom of a reader page as observable state. */
class ZoomLevel(initial: Float) {
    var value by mutableFloatStateOf(initial)

    fun floatValue(): Float = value

    fun getFloatValue(): Float = value
}
