// Stand-in: the Compose runtime's Recomposer internals (private in the served runtime) under the
// app's renamed names: the runner's state and lock, the shared ordered set of running runners, the
// global snapshot's apply observers, the composition slots whose scopes it invalidates, and the loop
// block it runs. The recomposition work itself stays with the served runtime.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** A Job as the Recomposer holds it (the app's JobHandle), handing on to the job itself. */
class JobRef(@JvmField val job: Job) : JobHandle, Job by job

/** A cell read with getValue and swapped with compareAndSet (an atomic reference). */
class AtomicCell<T>(initial: T) {
    private val ref = AtomicReference(initial)

    fun getValue(): T = ref.get()

    fun setValue(value: T) = ref.set(value)

    fun compareAndSet(expected: T, value: T): Boolean = ref.compareAndSet(expected, value)
}

/** The Recomposer's states, ordered from shut down to having work pending. */
enum class RunnerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** The end marker of the links of an ordered set. */
object LinkEnd {
    @JvmField val marker = Any()
}

/** An element's neighbours in an ordered set. */
class SetLinks(@JvmField val previous: Any?, @JvmField val next: Any?)

/** The immutable map from an element to its links. */
class LinkMap(private val map: Map<Any?, SetLinks>) {
    fun containsKey(key: Any?): Boolean = map.containsKey(key)

    fun get(key: Any?): SetLinks? = map[key]

    fun plus(key: Any?, links: SetLinks): LinkMap = LinkMap(map + (key to links))

    fun minus(key: Any?): LinkMap = LinkMap(map - key)

    val size: Int get() = map.size
}

/** A persistent set that keeps insertion order through the links of its elements. */
class OrderedPersistentSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val links: LinkMap) {
    fun isEmpty(): Boolean = links.size == 0

    /** The set without [element]; its neighbours are linked to each other. */
    fun minus(element: Any?): OrderedPersistentSet {
        val gone = links.get(element) ?: return this
        var map = links.minus(element)
        val end = LinkEnd.marker
        if (gone.previous !== end) map.get(gone.previous)?.let { map = map.plus(gone.previous, SetLinks(it.previous, gone.next)) }
        if (gone.next !== end) map.get(gone.next)?.let { map = map.plus(gone.next, SetLinks(gone.previous, it.next)) }
        return OrderedPersistentSet(if (first === element) gone.next else first, if (last === element) gone.previous else last, map)
    }

    companion object {
        @JvmField val EMPTY = OrderedPersistentSet(LinkEnd.marker, LinkEnd.marker, LinkMap(emptyMap()))
    }
}

/** A recompose scope in a composition's slots, with the composition that owns it. */
class ScopeEntry(@JvmField var owner: ScopeOwner?)

fun interface ScopeOwner {
    fun invalidate(scope: ScopeEntry, instance: Any?)
}

/** The slots of a composition. */
class SlotStore {
    @JvmField val slots = ArrayList<Any?>()
}

/** The frame clock the runner's loop waits on. */
interface FrameClockSource

/** The body of the runner's loop. */
fun interface RunnerLoopBody {
    suspend fun run(scope: Any?, clock: FrameClockSource): Any?
}

/** Runs the loop body with the runner's frame clock. */
class RunnerLoopBlock(private val body: RunnerLoopBody, private val clock: FrameClockSource, completion: Continuation<*>?, kind: Byte) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? = body.run(scope, clock)
}

/** The Recomposer's state: the lock, its state, the job running it and its compositions. */
class RecomposeRunner {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = AtomicCell(RunnerState.Inactive)
    @JvmField var runnerJob: JobHandle? = null
    @JvmField val runnerInfo = Any()
    @JvmField var invalidated = false
    private val compositions = ArrayList<Any?>()
    private var pending: Any? = null

    /** The work waiting for the loop (none while nothing was invalidated). */
    fun pendingWork(): Any? = pending

    fun knownCompositions(): List<Any?> = ArrayList(compositions)

    fun register(composition: Any) {
        synchronized(stateLock) { compositions.add(composition) }
    }

    companion object {
        /** The runners that run now, in the order they started. */
        @JvmField val runningRunners = AtomicCell(OrderedPersistentSet.EMPTY)
    }
}

/** The apply observer of a runner: a snapshot change marks the runner invalidated. */
class RunnerCallback(private val runner: RecomposeRunner, kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(changed: Any?, snapshot: Any?) {
        synchronized(runner.stateLock) { runner.invalidated = true }
    }
}

/** The global snapshot's apply observers. */
object GlobalSnapshots {
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any?> = emptyList()
    @JvmField val emptyObserver: (Any?) -> Unit = {}

    /** Advances the global snapshot, so changes made so far reach the observers. */
    @JvmStatic
    fun advance(observer: Any?) {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
    }
}

/** Unregisters an apply observer. */
class ObserverHandle(private val callback: Any?, kind: Byte) {
    fun dispose() {
        synchronized(GlobalSnapshots.lock) { GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers - callback }
    }
}

object JobLookup {
    @JvmStatic
    fun jobOf(context: CoroutineContext): JobHandle {
        val job = context[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        return job as? JobHandle ?: JobRef(job)
    }
}

object ComposeChecks {
    @JvmStatic
    fun runtimeError(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}
