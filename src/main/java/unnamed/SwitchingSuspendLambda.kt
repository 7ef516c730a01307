/*
 * Hosts nine single-step suspend blocks in one class, chosen by branch, and each one reads its
 * input from payload. They cover running an AsyncSupplier or a PageCache load and returning the
 * value, summarising a TextSegmenter outline, removing SharedPreferences keys, running an
 * AsyncAction, building an ErrorReporter from loaded LocalizationAssets, passing a pending target
 * to a DefaultTargetHandler, flushing a BookRepository on a background dispatcher, and waiting for
 * a DataCleaner confirmation. started is the only resume state: false runs the body from its
 * start, and true means the single suspending call already ran and its value arrived in result.
 * create rebuilds the same branch and payload with a new completion, and invoke runs that copy.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

// Several single-step suspend lambdas sharing one class; branch selects the body and the type of payload
class SwitchingSuspendLambda(
    val payload: Any,
    completion: Continuation<Unit>?,
    val branch: Byte,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Set before each block's one suspending call; branch 6 sets it only when a handler is
     * present.
     */
    var started: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (branch.toInt()) {
            3 -> {
                val action = payload as AsyncSupplier
                when (this.started) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        this.started = true
                        val collectorOrNull = action.invoke(this)
                        if (collectorOrNull === coroutine_suspended) return coroutine_suspended
                        return collectorOrNull
                    }
                    true -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                }
            }
            0 -> {
                val self = payload as TextSegmenter
                val loaded: List<*>
                when (this.started) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        this.started = true
                        val collectorOrNull = self.loadOutline(this)
                        if (collectorOrNull === coroutine_suspended) return coroutine_suspended
                        loaded = collectorOrNull as List<*>
                    }
                    true -> {
                        ResultKt.throwOnFailure(result)
                        loaded = result as List<*>
                    }
                }

                // An empty outline is reported as success before any counting, which also keeps
                // maxOf away from an empty list.
                if (loaded.isEmpty()) {
                    return ResultFactory.success("no outline")
                }

                // 1. Checking boundaries
                val outOfRange = loaded.count { (it as OutlineItem).page !in 0 until self.pageCount }

                // 2. Discovering hierarchy depth
                val maxDepth = (loaded.maxOf { (it as OutlineItem).level }) + 1

                // For example, 12 entries with levels 0 to 2 and two pages at or beyond pageCount
                // give the warning "12 entries, 3 levels, 2 point outside the book"; a negative
                // page counts too.
                return when {
                    outOfRange > 0 -> ResultFactory.warning("${loaded.size} entries, $maxDepth levels, $outOfRange point outside the book")
                    else -> ResultFactory.success("${loaded.size} entries, $maxDepth levels")
                }
            }
            1 -> {
                val self = payload as PageCache
                when (this.started) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        this.started = true
                        val collectorOrNull = self.load(this)
                        if (collectorOrNull === coroutine_suspended) return coroutine_suspended
                        return collectorOrNull
                    }
                    true -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                }
            }
            2 -> {
                val self = payload as PreferenceCondition
                when (this.started) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        this.started = true
                        // The editor changes nothing until commit below.
                        val editor = (self.preferences.value as SharedPreferences).edit()
                        val q = self.keysToRemove
                        // A null key list removes every entry, while a list removes only the keys
                        // it names.
                        if (q == null) {
                            editor.clear()
                        } else {
                            for (key in q) {
                                editor.remove(key as String)
                            }
                        }
                        // commit is synchronous; on failure the error is reported through
                        // Failures.fail and the block returns null instead of Unit.
                        if (!editor.commit()) {
                            Failures.fail("Unable to delete migrated keys from SharedPreferences.")
                            return null
                        }
                        // The preferences file is deleted only when no entries remain after the
                        // commit.
                        if ((self.preferences.value as SharedPreferences).getAll().isEmpty()) {
                            self.context.deleteSharedPreferences(self.name)
                        }
                        // The key list is emptied only after a successful commit.
                        if (q != null) q.clear()
                    }
                    true -> {
                        ResultKt.throwOnFailure(result)
                    }
                }
            }
            4 -> {
                val block = payload as AsyncAction
                when (this.started) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        this.started = true
                        val collectorOrNull = block.invoke(this)
                        // The AsyncAction's value is discarded and the branch ends with Unit.
                        if (collectorOrNull === coroutine_suspended) return coroutine_suspended
                    }
                    true -> {
                        ResultKt.throwOnFailure(result)
                    }
                }
            }
            5 -> {
                val self = payload as DeferredValue
                val loaded: Any?
                when (this.started) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        this.started = true
                        @Suppress("UNCHECKED_CAST")
                        val collectorOrNull = (self.loader as Function1<Any?, Any?>).invoke(this)
                        if (collectorOrNull === coroutine_suspended) return coroutine_suspended
                        loaded = collectorOrNull
                    }
                    true -> {
                        ResultKt.throwOnFailure(result)
                        loaded = result
                    }
                }
                val assets = loaded as LocalizationAssets
                // A new ErrorReporter is built from the loaded assets on every run.
                return ErrorReporter(assets)
            }
            6 -> {
                val self = payload as ReaderController
                when (this.started) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        // With no pending target or no handler, the branch ends with Unit without
                        // suspending, and started stays false.
                        val range = self.pendingTarget()
                        if (range != null) {
                            val pageNum = range.first as TargetRef
                            val cursorPos = (range.second as PackedValue).packed
                            self.targetHandler?.let { feature ->
                                this.started = true
                                // The target and the packed cursor position go to the handler,
                                // which must be a DefaultTargetHandler.
                                if ((feature as DefaultTargetHandler).handle(pageNum, cursorPos, this) === coroutine_suspended)
                                    return coroutine_suspended
                            }
                        }
                    }
                    true -> {
                        ResultKt.throwOnFailure(result)
                    }
                }
            }
            7 -> {
                val self = payload as BookRepository
                when (this.started) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        // The setting is read before switching context, and its value is passed
                        // into FlushCoroutine.
                        val enabled = AppSettings.isCalibreMeta()
                        this.started = true
                        // The flush runs on the background dispatcher, and this block waits for
                        // it.
                        val collectorOrNull = BuildersKt.withContext(
                            AppDispatchers.background,
                            FlushCoroutine(self, null, enabled),
                            this,
                        )
                        if (collectorOrNull === coroutine_suspended) return coroutine_suspended
                    }
                    true -> {
                        ResultKt.throwOnFailure(result)
                    }
                }
            }
            else -> {
                val self = payload as DataCleaner
                when (this.started) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        this.started = true
                        // Suspends until the stored continuation is resumed elsewhere
                        val continuation = CancellableContinuationImpl(1, IntrinsicsKt.intercepted(this))
                        continuation.initCancellability()
                        // The confirmation is made visible before the continuation is stored in
                        // pendingContinuation, and the block continues only after that stored
                        // continuation is resumed.
                        self.confirmation.visible.setValue(true)
                        self.pendingContinuation = continuation
                        if (continuation.getResult() === coroutine_suspended) return coroutine_suspended
                    }
                    true -> {
                        ResultKt.throwOnFailure(result)
                    }
                }
            }
        }
        return Unit
    }

    override fun create(completion: Continuation<*>?): Continuation<Unit> {
        val continuation = completion as Continuation<Unit>?
        return when (branch.toInt()) {
            0 -> SwitchingSuspendLambda(payload as TextSegmenter, continuation, 0)
            1 -> SwitchingSuspendLambda(payload as PageCache, continuation, 1)
            2 -> SwitchingSuspendLambda(payload as PreferenceCondition, continuation, 2)
            3 -> SwitchingSuspendLambda(payload as AsyncSupplier, continuation, 3)
            4 -> SwitchingSuspendLambda(payload as AsyncAction, continuation, 4)
            5 -> SwitchingSuspendLambda(payload as DeferredValue, continuation, 5)
            6 -> SwitchingSuspendLambda(payload as ReaderController, continuation, 6)
            7 -> SwitchingSuspendLambda(payload as BookRepository, continuation, 7)
            else -> SwitchingSuspendLambda(payload as DataCleaner, continuation, 8)
        }
    }

    /**
     * The only argument is the continuation; the body always starts from a new copy.
     */
    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>?) as SwitchingSuspendLambda).invokeSuspend(Unit)
}
