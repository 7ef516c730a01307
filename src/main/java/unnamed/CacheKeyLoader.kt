/*
 * Runs one of two coroutine bodies over a shared LoaderCache entry, and the constructor argument
 * order fixes which one through kind. Kind 0 waits on holder.job and calls the cache's listener
 * with key when that yields a non-null value, then hands holder to cache.release. Kind 1 calls
 * cache.load for key and holder, then removes entries[key] under cache.lock if it still maps to
 * this holder. invoke builds a fresh copy through create and starts it, and started tells a first
 * call of invokeSuspend from a resumption.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import java.util.HashMap

class CacheKeyLoader : f07, Function2 {

    var started: Boolean = false
    val kind: Byte
    val holder: StateHolder6
    val cache: LoaderCache
    val key: String

    /**
     * The argument order (cache, key, holder) yields kind 1, the load-and-remove body.
     */
    constructor(cache: LoaderCache, key: String, holder: StateHolder6, completion: Continuation<*>?) : super(2, completion) {
        kind = 1
        this.cache = cache
        this.key = key
        this.holder = holder
    }

    /**
     * The argument order (holder, cache, key) yields kind 0, the wait-and-release body.
     */
    constructor(holder: StateHolder6, cache: LoaderCache, key: String, completion: Continuation<*>?) : super(2, completion) {
        kind = 0
        this.holder = holder
        this.cache = cache
        this.key = key
    }

    /**
     * The value argument is ignored, and the copy keeps this instance's kind, cache, key and
     * holder, so each run starts with started false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val kind = this.kind
        val holder = this.holder
        val key = this.key
        val cache = this.cache
        when (kind.toInt()) {
            0 -> return CacheKeyLoader(holder, cache, key, completion)
            else -> return CacheKeyLoader(cache, key, holder, completion)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = in7.a
        // A receiver that is not a CoroutineScope throws ClassCastException before any work
        // starts.
        val receiver = value as CoroutineScope
        val continuation = completion as Continuation<*>
        when (kind.toInt()) {
            0 -> return (create(receiver, continuation) as CacheKeyLoader).invokeSuspend(unit)
            else -> return (create(receiver, continuation) as CacheKeyLoader).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val suspended = a71.COROUTINE_SUSPENDED
        val cache = this.cache
        val key = this.key
        val holder = this.holder
        val started = this.started
        when (kind.toInt()) {
            0 -> {
                var value = result
                if (!started) {
                    t2b.F(value)
                }
                try {
                    if (started) {
                        t2b.F(value)
                    } else {
                        val job = holder.job
                        // started is set before the call so that a resumption after the suspended
                        // marker takes the started branch with the incoming result instead of
                        // calling job.p again.
                        this.started = true
                        value = job.p(this)
                        if (value === suspended) {
                            // Returning here skips cache.release, which then runs on the resumed
                            // call once the wait completes or throws.
                            return suspended
                        }
                    }
                    if (value != null) {
                        (cache.listener as KeyListener).invoke(key)
                    }
                } catch (e: Throwable) {
                    // release also runs on failure, so holder is handed back to the cache however
                    // the body ends.
                    cache.release(holder)
                    throw e
                }
                cache.release(holder)
                return in7.a
            }
            else -> {
                var value = result
                if (!started) {
                    t2b.F(value)
                }
                val loaded = try {
                    if (started) {
                        t2b.F(value)
                    } else {
                        this.started = true
                        value = cache.load(key, holder, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    value as f35
                } catch (e: Throwable) {
                    val lock = cache.lock as CacheLock
                    val entries = cache.entries as HashMap<Any?, Any?>
                    lock.lock()
                    try {
                        // This is an identity check: if another holder has replaced the entry
                        // under key in the meantime, that newer entry is kept. For example, if
                        // holder A fails while entries[key] is B, nothing is removed.
                        if (entries[key] === holder) {
                            entries.remove(key)
                        }
                    } finally {
                        lock.unlock()
                    }
                    throw e
                }
                // Drop the entry only if it still belongs to this holder.
                val lock = cache.lock as CacheLock
                val entries = cache.entries as HashMap<Any?, Any?>
                lock.lock()
                try {
                    if (entries[key] === holder) {
                        entries.remove(key)
                    }
                } finally {
                    lock.unlock()
                }
                return loaded
            }
        }
    }
}
