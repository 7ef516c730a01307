/*
 * Tracks a multi-pointer gesture inside a pointer-input scope and watches events in the Initial
 * pass. It awaits a first down, then loops over pointer events. While more than one pointer is
 * pressed, it calls onStart once, computes a scale ratio, a centroid shift and the current
 * centroid, reports them through onChange and consumes moved changes. The loop ends when no
 * pointer is pressed, and onEnd is called only if onStart ran. state records where to resume: 0
 * before the first down, 1 after it, and 2 while waiting for a later event.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SelectionTracker(
    val onStart: Producer,
    val onChange: Emitter,
    val onEnd: Producer,
    completion: Continuation<*>?,
) : a46(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * pointers becomes true once onStart has run for this gesture, and it is saved before each
     * suspension so that a resumed call keeps it.
     */
    var pointers: Boolean = false
    var state: Byte = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val onChange = this.onChange
        val onEnd = this.onEnd
        val tracker = SelectionTracker(onStart, onChange, onEnd, completion)
        tracker.scope = value
        return tracker
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as AwaitPointerEventScope, completion as Continuation<*>) as SelectionTracker).invokeSuspend(in7.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as AwaitPointerEventScope
        val state = this.state
        val pass = PointerEventPass.Initial
        val suspended = a71.COROUTINE_SUSPENDED
        var pointers: Boolean
        var event: Any?
        if (state.toInt() == 2) {
            pointers = this.pointers
            t2b.F(result)
            event = result
        } else {
            when (state.toInt()) {
                0 -> {
                    t2b.F(result)
                    this.scope = scope
                    this.state = 1
                    // Because requireUnconsumed is false, awaitFirstDown also accepts a down that
                    // another handler has already consumed.
                    if ((suspend { scope.awaitFirstDown(false, pass) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                1 -> t2b.F(result)
                else -> {
                    ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            pointers = false
            this.scope = scope
            this.pointers = pointers
            this.state = 2
            event = (suspend { scope.awaitPointerEvent(pass) }).startCoroutineUninterceptedOrReturn(this)
            if (event === suspended) {
                return suspended
            }
        }

        while (true) {
            val pointerEvent = event as PointerEvent
            val changes = pointerEvent.changes

            val activePointers = changes.count { (it as PointerInputChange).pressed }

            // A single pressed pointer never starts the gesture, so a one-finger drag leaves
            // onStart, onChange and onEnd uncalled.
            if (activePointers > 1) {
                if (!pointers) {
                    onStart.invoke()
                    pointers = true
                }

                // Ratio of the current to the previous size of the pointer group.
                val currentSize = pointerEvent.calculateCentroidSize(true)
                val previousSize = pointerEvent.calculateCentroidSize(false)

                // For example, a current size of 150 against a previous size of 100 gives a scale
                // of 1.5, and if either size is 0 the scale stays 1 so there is no division by
                // zero.
                val scale = if (currentSize != 0f && previousSize != 0f) currentSize / previousSize else 1f

                // 9205357640488583168L is the packed (NaN, NaN) offset.
                val currentCenter = pointerEvent.calculateCentroid(true).packedValue

                val shift = if (mn4.c(currentCenter, 9205357640488583168L)) 0L else mn4.e(currentCenter, pointerEvent.calculateCentroid(false).packedValue)

                val center = pointerEvent.calculateCentroid(true).packedValue

                // onChange fires only when the scale or the shift shows a change, and never when
                // the current centroid equals the packed value tested above.
                if ((scale != 1f || !mn4.c(shift, 0L)) && !mn4.c(center, 9205357640488583168L)) {
                    onChange.emit(mn4(center), mn4(shift), scale)
                }

                for (change in changes) {
                    val pointer = change as PointerInputChange
                    // Only changes that actually moved are consumed, so stationary pointers stay
                    // available to other handlers.
                    if (!mn4.c(pointer.positionChange().packedValue, 0L)) {
                        pointer.consume()
                    }
                }
            }

            // Wait for the next event while any pointer is still down.
            if (changes.any { (it as PointerInputChange).pressed }) {
                this.scope = scope
                this.pointers = pointers
                this.state = 2
                event = (suspend { scope.awaitPointerEvent(pass) }).startCoroutineUninterceptedOrReturn(this)
                if (event === suspended) {
                    return suspended
                }
                continue
            }

            if (pointers) {
                onEnd.invoke()
            }
            return in7.a
        }
    }
}
