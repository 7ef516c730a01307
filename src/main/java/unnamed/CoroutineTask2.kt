/*
 * Runs one of seven coroutine bodies, chosen by the kind byte, and casts the stored payload to the
 * type that body needs. Kinds 0 to 5 each pick a body, and any other value falls to the
 * pointer-handler body. Every body returns Unit except the render loop, which never returns
 * normally. A payload that does not match its kind fails with ClassCastException when invoked.
 */
package unnamed

import org.koin.core.context.GlobalContext

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.first

class CoroutineTask2(
    private val payload: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {
    /**
     * Kind 1 ignores the payload, so null is enough here.
     */
    constructor() : this(null, 1)

    /** The launch block form its callers start (arity, completion): kind 1. */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this(null, 1)

    override suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> runLaunched(payload as String)
        1 -> processChannel()
        2 -> collectFlow(payload as Session2)
        3 -> runRenderLoop(payload as RenderSession)
        4 -> runItemList(payload as ItemList)
        5 -> runFromKoin(payload as () -> Unit)
        else -> runPointerHandler(payload as LayoutSpec)
    }

    private suspend fun runLaunched(key: String): Any {
        // The result is not used, so the method carries on to the next step either way.
        WidgetUtils.withTimeoutOrNull(30_000L, KeyTask(key, null, 0))
        val changes = ProjectionUtils.observe(StateSelector(23))
        // Suspends until a change satisfies the predicate; if the flow completes with no match,
        // first throws NoSuchElementException.
        changes.first { AppInitCoroutine(2, null, 2).invoke(it) == true }
        val selected = ActiveKeyStore.state
        // Only clear the selection if it still belongs to this key
        if (selected.value == key) selected.value = null
        return Unit
    }

    private suspend fun processChannel(): Any {
        // The loader starts only after a 400 ms delay.
        kotlinx.coroutines.delay(400L)
        try {
            JsonStore.loader()
        }
        catch (e: Throwable) {
            // Failures of the loader are ignored
        }
        return Unit
    }

    private suspend fun collectFlow(session: Session2): Any {
        (session.connection.state as ReadyGate).awaitReady()
        // This runs only after the connection's gate reports ready, and collection suspends until
        // the buffered updates end.
        val updates = ResultFactory.buffered(session.snapshot().updates, -1)
        updates.collect(FlowCollectorLambda(session, 1))
        return Unit
    }

    private suspend fun runRenderLoop(session: RenderSession): Nothing {
        // Leaves only through cancellation or an exception; a null signal means each pass skips
        // the wait.
        while (true) {
            session.signal?.awaitSignal()
            if (session.renderer != null) {
                val options = MetaOptions(4)
                FrameClocks.of(coroutineContext).awaitFrame(ActionLambda(options, 11))
                (session.renderer as RendererImpl?)?.invalidate()
            }
        }
    }

    private suspend fun runItemList(list: ItemList): Any {
        // Waiting one frame means the index is read after the next frame.
        FrameClocks.of(coroutineContext).awaitFrame(FrameCallback(8))
        val index = list.listState.firstVisibleIndex()
        DefaultColors.scrollToItem(list, index)
        return Unit
    }

    private suspend fun runFromKoin(onDone: () -> Unit): Any? {
        // Throws IllegalStateException when no Koin application is running.
        val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        val resolver = koin.get<StorageUriResolver>() as StorageUriResolver
        // A null path returns early, so onDone is not called.
        val path = resolver.pickTreePath("@anywhere") ?: return Unit
        // withContext suspends until the task finishes on Dispatchers.Default, so onDone runs only
        // afterwards.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default, ResolvedPathTask(path, null, 2))
        onDone()
        return Unit
    }

    private suspend fun runPointerHandler(node: LayoutSpec): Any {
        val handler: PointerInputEventHandler = node.pointerHandler
        with(handler) { node.invoke() }
        return Unit
    }
}
