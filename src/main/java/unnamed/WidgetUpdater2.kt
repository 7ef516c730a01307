/*
 * Reloads a widget state into the holder when the numeric flow value differs from the last value
 * seen, using the book widget loader for kind 0 and the shelf widget loader otherwise.
 */
package unnamed

import android.content.Context
import com.obvivan.widget.BookWidget
import com.obvivan.widget.ShelfWidget

class WidgetUpdater2(private val lastValue: Long, private val widgetRef: Size,
                     private val context: Context, private val pageIndex: Int,
                     private val flowState: MutableState<*>,
                     private val kind: Byte) {
    suspend operator fun invoke(holder: MutableState2) {
        val current = (flowState.value as Number).toLong()
        // An unchanged value leaves the holder as it is.
        if (current == lastValue) return
        when (kind) {
            0.toByte() -> {
                val w = widgetRef as BookWidget
                holder.value = w.loadWidgetState(context, pageIndex)
            }
            else -> {
                val w = widgetRef as ShelfWidget
                holder.value = w.loadShelfState(context, pageIndex)
            }
        }
    }
}
