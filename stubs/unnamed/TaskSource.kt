// Stand-in: the source SuspendTaskRunner kind 2 hands each item of its list to (no caller in the
// project creates that task; the source's owner is outside it).
package unnamed

interface TaskSource {
    suspend fun run(item: Any?)
}
