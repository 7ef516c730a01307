/*
 * Runs one paging step on a scrollable list. A positive threshold pages forward and a negative one
 * pages backward, by the threshold times 90% of the viewport height. If the list cannot move
 * further that way, a ScrollToEdgeAction is built, with a forward flag of true or false, only when
 * no listener is set; otherwise the step ends with nothing done. The scroll is a 150 ms tween when
 * the view reports animation, or a direct scroll otherwise. label records which call is pending,
 * so a resume only checks the result and finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Scrolls by 90% of the viewport, or hands over to ScrollToEdgeAction when the list cannot scroll further that way
class ScrollToEdgeCoroutine(
    val threshold: Float,
    val scrollState: PageController,
    val view: ReaderState,
    val listener: PdfViewModel?,
    val scope: CoroutineScope,
    val cursor: IndexHolder,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 means waiting on the animated scroll and 2 means waiting on the
     * direct scroll; any other value throws on resume.
     */
    var label: Byte = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val targetDx = threshold
                val edge = cursor
                val scope = this.scope
                // The edge checks come before any scroll request, so nothing moves at a boundary.
                // A threshold of exactly 0 skips both checks and asks for a zero-length scroll.
                if (targetDx > 0.0f && !scrollState.canScrollForward()) {
                    // With a non-null listener the boundary case ends here without any action.
                    if (listener == null) {
                        BuildersKt.Y(scope, null, null, ScrollToEdgeAction(true, view, edge, null), 3)
                    }
                    return Unit
                }
                if (targetDx < 0.0f && !scrollState.canScrollBackward()) {
                    if (listener == null) {
                        BuildersKt.Y(scope, null, null, ScrollToEdgeAction(false, view, edge, null), 3)
                    }
                    return Unit
                }
                val currentBounds = scrollState.layoutInfo()
                val pageHeightEstimate = (currentBounds.viewportEnd - currentBounds.viewportStart)
                // For example, a viewport from 0 to 1000 with threshold 1 gives 900 px, and
                // threshold -0.5 gives -450 px.
                val deltaY = (targetDx * pageHeightEstimate) * 0.9f
                val isReflowActive = view.isAnimated()
                if (isReflowActive) {
                    val animSpec = AnimationSpecs.tween(150, 0, lu1.b, 2)
                    // label is set before the call, so if the animation suspends, the resume lands
                    // in branch 1.
                    this.label = 1
                    val collectorOrNull = WidgetUtils.animateScrollBy(scrollState, deltaY, animSpec, this)
                    if (collectorOrNull === coroutine_suspended) return coroutine_suspended
                    val finalDy = (collectorOrNull as Number).toFloat()
                } else {
                    // Branch 2 is the resume point for the direct scroll.
                    this.label = 2
                    val collectorOrNull = WidgetUtils.scrollBy(scrollState, deltaY, this)
                    if (collectorOrNull === coroutine_suspended) return coroutine_suspended
                    val finalDy = (collectorOrNull as Number).toFloat()
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                // The resume branches rethrow a failed scroll and otherwise end with Unit.
                val finalDy = (result as Number).toFloat()
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                val finalDy = (result as Number).toFloat()
            }
            else -> {
                // Reached only if label holds a value that no branch ever sets.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val s = this.scope
        val c = this.cursor
        // Copies every constructor value into a new instance that has the given completion.
        return ScrollToEdgeCoroutine(threshold, scrollState, view, listener, s, c, completion as Continuation<Unit>?)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>?) as ScrollToEdgeCoroutine).invokeSuspend(Unit)
}
