// Stand-in: kotlin's coroutine intrinsics (the COROUTINE_SUSPENDED marker) under a renamed name.
package unnamed

object a71 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
