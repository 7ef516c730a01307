// Stand-in: lifecycle-runtime-compose's LifecycleStartEffect/LifecycleResumeEffect parts and Compose
// UI's LocalView under the app's renamed names. The stand-in's host has no lifecycle events: it is
// started and resumed while composed, so an effect runs when it enters and its result is disposed
// when it leaves.
package unnamed

/** LifecycleOwner: snapshot() is its lifecycle. */
fun interface HostState {
    fun snapshot(): Any?
}

object HostLocals {
    /** LocalLifecycleOwner: the host, started and resumed. */
    @JvmField val LOCAL = ShapeHolder({ HostState { "RESUMED" } }, 0)
}

/** LifecycleResumePauseEffectScope of a lifecycle. */
class ContentState(@JvmField val lifecycle: Any?)

/** LifecycleStartStopEffectScope of a lifecycle. */
class MetricsState(@JvmField val lifecycle: Any?)

/** The DisposableEffect of a lifecycle effect: the effects run on the scope; their result is disposed. */
class EffectBlock(private val host: HostState, private val scope: Any?, private val effects: Callback1, @JvmField val kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? = effects.invoke(scope)
}

object AndroidLocals {
    /** LocalView: provided by the Android host; the stand-in composition has none. */
    @JvmField val LOCAL_VIEW = ShapeHolder({ throw IllegalStateException("CompositionLocal LocalView not present") }, 1)
}

/** The DisposableEffect keyed on the root view: nothing to install on a view-less tree. */
class RootViewEffect(@JvmField val rootView: android.view.View, @JvmField val kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? = object : androidx.compose.runtime.DisposableEffectResult {
        override fun dispose() {}
    }
}
