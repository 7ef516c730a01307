// Stand-ins: library internals (not served as jars) that SuspendTaskRunner's tasks name, with the
// members they call. PagerState: Compose foundation's pager (kind 6; no frames, a scroll lands at
// once; FileSystemUtils is one). rk3/vr6/un2/pk3/FloatAnimatable: a pull-to-refresh state (j refreshing, k done, q the
// indicator offset), its animation spec, position listener and frame block (kind 9). ui0:
// concurrent-futures' CallbackToFutureAdapter.Completer (a tag, b the future, c its cancellation
// hook, d cancelled; kind 12). c64: the ads SDK's attribution holder (kind 13): the ads stand-in
// registers no source. yd5: Room's transaction end on a connection (kind 19). fy5: an image loader
// (a.c the context its loads run in; kind 28). fz5: a channel flow collected into a scope (kind 29).
package unnamed

import android.net.Uri
import android.view.InputEvent
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** What kind 6 uses of a pager's state (the file browser's FileSystemUtils is one): its page and a move. */
interface PagerState {
    val currentPage: androidx.compose.runtime.MutableIntState

    suspend fun scrollToPage(page: Int)
}

class rk3 {
    @JvmField
    val j: bg4<Any?> = StateHolder2(false)

    @JvmField
    val k: bg4<Any?> = StateHolder2(false)

    @JvmField
    val q = FloatAnimatable(0f)
}

/** An animation spec; the stand-in's animations take no frames. */
interface vr6

fun interface un2 {
    fun onPosition(offset: Float)
}

/** The frame block of the indicator's animation: the listener follows the offset. */
class pk3(private val listener: un2, private val state: rk3, kind: Byte) : (Float) -> Unit {
    override fun invoke(offset: Float) = listener.onPosition(offset)
}

class FloatAnimatable(initial: Float) {
    @Volatile
    var value = initial
        private set

    /** Moves to the target in one frame. */
    suspend fun animateTo(target: Float, spec: vr6, onFrame: (Float) -> Unit) {
        value = target
        onFrame(target)
    }
}

class ui0(@JvmField var a: Any?, @JvmField var b: FutureRef?, @JvmField var c: Any?) {
    @JvmField
    var d = false

    fun a(value: Any?): Boolean = b?.b?.complete(value) ?: false

    fun b(error: Throwable): Boolean = b?.b?.completeExceptionally(error) ?: false

    class FutureRef(@JvmField val b: CompletableFuture<Any?>)
}

class c64(@JvmField val a: Attribution) {
    class Attribution {
        /** Registers an ad click or view as an attribution source: nothing to register without ads. */
        fun registerSource(uri: Uri, event: InputEvent?): Any? = Unit
    }
}

class yd5(@JvmField val connection: TransactionConnection) {
    /** Ends the connection's transaction: commits with [commit], else rolls back. */
    fun f(commit: Boolean, completion: Continuation<*>): Any? {
        PlatformUtils.execSql(connection.driver, if (commit) "END TRANSACTION" else "ROLLBACK TRANSACTION")
        return Unit
    }
}

class fy5(@JvmField val a: Options, private val load: suspend (ImageRequest) -> Any?) {
    class Options(@JvmField val c: Lazy<CoroutineContext>)

    suspend fun executeMain(request: ImageRequest): Any? = load(request)
}

fun interface fz5 {
    fun b(scope: CoroutineScope, collector: FlowCollector<*>, completion: Continuation<*>): Any?
}
