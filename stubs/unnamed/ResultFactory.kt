// Stand-in: kotlinx.coroutines' flow buffering under one of the app's renamed names; the same name
// also holds Compose's canvas reorder barrier switch (CanvasAdapter).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

object ResultFactory {
    /** flow.buffer(capacity); -1 (CONFLATED) keeps only the latest value. */
    /** A check that passed, with what it found. */
    @JvmStatic
    fun success(message: String): CheckResult = CheckResult.Success(message)

    /** A check that passed with a reservation. */
    @JvmStatic
    fun warning(message: String): CheckResult = CheckResult.Warning(message)

    @JvmStatic
    fun failed(message: String): CheckResult = CheckResult.Failed(message)

    /** A check that failed (failed under its other name). */
    @JvmStatic
    fun failure(message: String): CheckResult = failed(message)

    @JvmStatic
    fun passed(message: String): CheckResult = CheckResult.Passed(message)

    /** A check that does not apply to the book. */
    @JvmStatic
    fun skipped(message: String): CheckResult = CheckResult.Skipped(message)

    @JvmStatic
    fun <T> buffered(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

    /**
     * Compose's enableZ/disableZ around a layer: a reorder barrier of hardware render nodes. A
     * software canvas (the only one here) draws in call order, so there is nothing to switch.
     */
    @JvmStatic
    fun setZEnabled(canvas: android.graphics.Canvas, enabled: Boolean) {
    }

    /** Modifier.rotate(degrees), recorded on the chain (the name also holds Compose's rotate). */
    @JvmStatic
    fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.with("rotate", degrees)
}
