// Stand-in: the coroutine-context key of Compose UI's text-input session element (renamed; not served).
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextKeys {
    /** The key a running input session (SwapCollector) stands under in its coroutine's context. */
    @JvmField
    val session = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
