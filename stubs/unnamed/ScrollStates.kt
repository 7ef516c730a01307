// Stand-in: Compose foundation's scrollable state under its renamed names: nd6 ScrollableState (c runs a
// scroll block with a priority), fg4 MutatePriority, rz5 a float cell, rc6 the block of scrollBy and xw5
// the block of animateScrollBy (the stand-in has no frame clock: the animation takes its whole
// distance in one step), el an animation spec.
package unnamed

interface nd6 {
    suspend fun c(priority: fg4, block: suspend (FloatListener) -> Unit)
}

enum class fg4 { Default, UserInput, PreventUserInput }

class rz5 {
    @JvmField
    var a = 0f
}

interface el

class rc6(private val consumed: rz5, private val value: Float, completion: kotlin.coroutines.Continuation<*>?) : suspend (FloatListener) -> Unit {
    override suspend fun invoke(scope: FloatListener) {
        consumed.a = scope.scrollBy(value)
    }
}

class xw5(private val value: Float, private val spec: el, private val consumed: rz5, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (FloatListener) -> Unit {
    override suspend fun invoke(scope: FloatListener) {
        consumed.a += scope.scrollBy(value - consumed.a)
    }
}
