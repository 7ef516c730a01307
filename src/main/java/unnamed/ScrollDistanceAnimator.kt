/*
 * Scrolls sheet by a distance taken from its layout and scale, using an animated scroll when
 * settings.isAnimated() is true and a direct one otherwise. state records which call was started,
 * so a resume only finishes with Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollDistanceAnimator(
    val sheet: rm3,
    val scale: Float,
    val settings: ReaderViewModel,
    completion: Continuation<Any?>?
) : f07(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ScrollDistanceAnimator).invokeSuspend(Unit)
    }

    var state: Byte = 0;

    override fun invokeSuspend(result: Any?): Any? {
        if (state == 0.toByte()) {
            t2b.F(result)
            val layoutInfo = sheet.j()
            // Span from layoutInfo.n minus layoutInfo.m; with n 1000, m 200 and scale 0.5 the
            // distance is 0.5 × 800 × 0.9 = 360.
            val ELines = layoutInfo.n - layoutInfo.m
            // Scroll by the given share of 90% of the visible viewport
            val f = (scale * ELines * 0.9f);
            val flag = settings.isAnimated()
            if (flag) {
                val spec = cic.W(150, 0, lu1.b, 2)
                // state is set before each call so a resume lands in the matching branch; 1 is the
                // animated path and 2 the direct one.
                state = 1
                if (rv9.o(sheet, f, spec, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
            } else {
                state = 2
                if (rv9.Y(sheet, f, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
            }
        } else if (state != 1.toByte()) {
            // Any state other than 0, 1 or 2 returns null.
            if (state != 2.toByte()) {
                f10.m("call to 'resume' before 'invoke' with coroutine")
                return null;
            }
            t2b.F(result)
        } else {
            t2b.F(result)
        }

        return Unit;
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        // The new instance has state 0, so it starts with the scroll step.
        return ScrollDistanceAnimator(
            sheet, scale, settings, completion as Continuation<Any?>
        ) as Continuation<Unit>;
    }
}
