package unnamed

import kotlin.coroutines.Continuation

class SelectionTracker(
    val onStart: Producer,
    val onChange: Emitter,
    val onEnd: Producer,
    completion: Continuation<*>?,
) : a46(2, completion), ai2 {

    var pointers: Boolean = false
    /**
     * 0 is not started, 1 is resumed after g37.a, and 2 is waiting for a pointer event. Any other
     * value fails.
     */
    var state: Byte = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val onChange = this.onChange
        val onEnd = this.onEnd
        val tracker = SelectionTracker(onStart, onChange, onEnd, completion)
        tracker.scope = value
        return tracker
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as l07, completion as Continuation<*>) as SelectionTracker).invokeSuspend(in7.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as l07
        val state = this.state
        val pass = uc5.Initial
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
                    // g37.a runs once, before the event loop. The loop starts only after it
                    // returns or resumes.
                    if (g37.a(scope, false, pass, this) === suspended) {
                        return suspended
                    }
                }
                1 -> t2b.F(result)
                else -> {
                    ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // pointers is false for each new gesture, so onStart and onEnd fire at most once per
            // gesture.
            pointers = false
            this.scope = scope
            this.pointers = pointers
            this.state = 2
            event = scope.b(pass, this)
            if (event === suspended) {
                return suspended
            }
        }

        while (true) {
            val pointerEvent = event as tc5
            val changes = pointerEvent.a

            val activePointers = changes.count { (it as bd5).d }

            // Only events with two or more pressed pointers emit or consume. A single pointer
            // passes through untouched.
            if (activePointers > 1) {
                if (!pointers) {
                    onStart.invoke()
                    pointers = true
                }

                // Ratio of the current to the previous size of the pointer group.
                val currentSize = pqb.j(pointerEvent, true)
                val previousSize = pqb.j(pointerEvent, false)

                // A zero size on either side gives scale 1 and avoids dividing by zero. For
                // example, 200 now against 100 before gives 2.0.
                val scale = if (currentSize != 0f && previousSize != 0f) currentSize / previousSize else 1f

                // 9205357640488583168L is the packed (NaN, NaN) offset.
                val currentCenter = pqb.i(pointerEvent, true)

                // With no defined current center the shift is zero.
                val shift = if (mn4.c(currentCenter, 9205357640488583168L)) 0L else mn4.e(currentCenter, pqb.i(pointerEvent, false))

                val center = pqb.i(pointerEvent, true)

                // Emits only when scale or shift changed and the center is defined.
                if ((scale != 1f || !mn4.c(shift, 0L)) && !mn4.c(center, 9205357640488583168L)) {
                    onChange.emit(mn4(center), mn4(shift), scale)
                }

                for (change in changes) {
                    val pointer = change as bd5
                    // Only changes where i36.E reports a nonzero value are consumed.
                    if (!mn4.c(i36.E(pointer, false), 0L)) {
                        pointer.a()
                    }
                }
            }

            // Wait for the next event while any pointer is still down.
            if (changes.any { (it as bd5).d }) {
                this.scope = scope
                this.pointers = pointers
                this.state = 2
                event = scope.b(pass, this)
                if (event === suspended) {
                    return suspended
                }
                continue
            }

            // onEnd is paired with onStart. If fewer than two pointers were ever down, neither
            // fires.
            if (pointers) {
                onEnd.invoke()
            }
            return in7.a
        }
    }
}
