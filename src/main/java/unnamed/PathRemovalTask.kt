/*
 * Removes the entry for path and reports whether anything was removed. A path known to
 * JsonStore.store is removed there and, on success, evicted from DiskCache. Any other path goes
 * through fileSource, where T decides and G is then called on the same file. When something was
 * removed, PathRemovalBlock runs against repository.database through deb.M, and
 * ChangeNotifier.notifyChanged runs in every case before the result is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.obvivan.data.LibreraDatabase

class PathRemovalTask(
    val store: BookRepository2,
    completion: Continuation<*>?,
    val path: String,
    val force: Boolean,
) : f07(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * exists and resumed carry the outcome across a suspension in deb.M, so on resumption the
     * saved outcome is returned without repeating the removal.
     */
    var exists: Boolean = false
    var resumed: Boolean = false
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val store = this.store
        val force = this.force
        val task = PathRemovalTask(store, completion, path, force)
        task.scope = value
        return task
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as Continuation<*>) as PathRemovalTask).invokeSuspend(in7.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val repository: BookRepository2 = store
        val formats: r42 = repository.fileSource
        var existsNow: Boolean
        if (resumed) {
            existsNow = exists
            t2b.F(result)
        } else {
            t2b.F(result)
            val fileSystem = DiskCache.fileSystem
            val settings = JsonStore.store
            if (settings.contains(path)) {
                existsNow = JsonStore.store.remove(path)
                if (existsNow) {
                    DiskCache.evict(path)
                }
            } else {
                // A failure while checking or deleting counts as "nothing removed".
                val outcome: Any? = try {
                    val removed = formats.T(vo2.j(path, false))
                    if (removed) {
                        val file = vo2.j(path, false)
                        formats.G(file, false)
                    }
                    removed
                } catch (e: Throwable) {
                    b46(e)
                }
                // For example, if T throws, outcome is a b46, so existsNow is false and deb.M is
                // not called.
                existsNow = if (outcome is b46) false else outcome as Boolean
            }
            if (existsNow) {
                val db: LibreraDatabase = repository.database
                val m = PathRemovalBlock(repository, null, path, force)
                // These fields are written before deb.M so that the resumed call finds them.
                scope = null
                exists = existsNow
                resumed = true
                val suspended = a71.COROUTINE_SUSPENDED
                if (deb.M(db, m, this) === suspended) {
                    return suspended
                }
            }
        }
        ChangeNotifier.notifyChanged()
        return existsNow
    }
}
