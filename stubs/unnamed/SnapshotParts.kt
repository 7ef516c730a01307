// Stand-ins: the Compose runtime's snapshot globals and types as GlobalSnapshot, the app's copy of the
// runtime's global snapshot, names them (the build composes with the served runtime's own): `Snapshots` (the lock,
// takeNewSnapshot, advanceGlobalSnapshot), `InvalidSet` (SnapshotIdSet), `SnapshotBase`/`NestedSnapshot` (the mutable
// and nested mutable snapshot), and the lambdas that make a nested snapshot from the ids it does not see.
package unnamed

/** The ids of the snapshots that are still open, which a new snapshot does not see. */
class InvalidSet(@JvmField val ids: Set<Long> = emptySet()) {
    fun with(id: Long): InvalidSet = InvalidSet(ids + id)
}

open class SnapshotBase(id: Long, invalid: InvalidSet?, readObserver: Callback1?, writeObserver: Callback1?) :
    StateSnapshot(id, invalid, readObserver, writeObserver)

class NestedSnapshot(id: Long, invalid: InvalidSet?, readObserver: Callback1?, writeObserver: Callback1?) :
    SnapshotBase(id, invalid, readObserver, writeObserver)

object Snapshots {
    @JvmField
    val lock = Any()

    private var nextId = 1L
    private var open = InvalidSet()

    /** Makes a snapshot under the lock: the factory takes the ids still open; the new one is open from then on. */
    @JvmStatic
    fun takeNewSnapshot(factory: Callback1): Any? = synchronized(lock) {
        val snapshot = factory.invoke(open)
        if (snapshot is StateSnapshot) open = open.with(snapshot.id)
        snapshot
    }

    /** A new global snapshot id: what is applied from now on is seen by the snapshots taken after it. */
    @JvmStatic
    fun advanceGlobalSnapshot() {
        synchronized(lock) { nextId++ }
    }

    @JvmStatic
    fun nextSnapshotId(): Long = synchronized(lock) { nextId++ }
}

/** Kind 15: a read-only nested snapshot with both observers. */
class ObserverPairLambda(private val readObserver: Callback1?, private val writeObserver: Callback1?, @JvmField val kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? = StateSnapshot(Snapshots.nextSnapshotId(), arg as InvalidSet, readObserver, writeObserver)
}

/** Kind 9: takeNewSnapshot's factory, handing the open ids to the block that makes the snapshot. */
class SnapshotFactoryLambda(private val block: Callback1, @JvmField val kind: Byte) : Callback1 {
    override fun invoke(arg: Any?): Any? = block.invoke(arg)
}
