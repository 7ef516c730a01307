// Stand-in: Compose foundation's cursor blink (the effect a focused text field runs) under the
// app's renamed name HandleEffect: the cursor shows and hides every half second, steadily shown in
// inspection mode.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class HandleEffect(@JvmField val state: HandleState, completion: Continuation<*>?, @JvmField val kind: Byte) : SuspendFunction2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend (Any?) -> Unit = {
            state.visible.value = true
            if (!state.inspection) {
                while (true) {
                    delay(500)
                    state.visible.value = !(state.visible.value as Boolean)
                }
            }
        }
        return (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}
