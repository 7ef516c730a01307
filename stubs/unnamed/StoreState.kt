// Stand-in: DataStore's in-memory state of a store (not uninitialized yet read, its data with hash
// and version, a read error, or closed for good), under the project's renamed names.
package unnamed

sealed class StoreState(@JvmField val version: Int)

/** Nothing read yet. */
object StoreUninitialized : StoreState(-1)

/** A read is under way. */
object StoreInitializing : StoreState(-1)

/** The data read or last written. */
class StoreData(@JvmField val value: Any?, @JvmField val hash: Int, version: Int) : StoreState(version)

/** The last read failed with [error]. */
class StoreReadError(@JvmField val error: Throwable, version: Int) : StoreState(version)

/** The store is closed; [error] ends every later read. */
class StoreFinal(@JvmField val error: Throwable) : StoreState(Int.MAX_VALUE)
