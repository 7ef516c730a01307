// Stand-in: Compose foundation's transform gesture helpers (not served), over the pointer events of the
// Compose UI stand-in: the centroid of the pressed pointers and their mean distance from it, now or before.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

/** The centroid of the pointers pressed now (or before); (NaN, NaN), Compose's unspecified offset, when none is. */
fun PointerEvent.calculateCentroid(useCurrent: Boolean = true): Offset {
    val points = changes.filter { if (useCurrent) it.pressed else it.previousPressed }
        .map { if (useCurrent) it.position else it.previousPosition }
    if (points.isEmpty()) return Offset(Float.NaN, Float.NaN)
    return Offset(points.map { it.x }.average().toFloat(), points.map { it.y }.average().toFloat())
}

/** The pointers' mean distance from their centroid, now (or before); 0 when fewer than one is pressed. */
fun PointerEvent.calculateCentroidSize(useCurrent: Boolean = true): Float {
    val centroid = calculateCentroid(useCurrent)
    if (centroid.x.isNaN()) return 0f
    val points = changes.filter { if (useCurrent) it.pressed else it.previousPressed }
        .map { if (useCurrent) it.position else it.previousPosition }
    return points.map { (it - centroid).getDistance() }.average().toFloat()
}
