package unnamed

import org.koin.core.context.GlobalContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun StartupTaskCoroutine(started: Boolean, enabled: Boolean) {
    if (started && enabled) {
        // Does nothing unless both flags are true, and fails when the Koin container has not been
        // created.
        val container = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        val config = container.get<StartupConfig>() as StartupConfig
        StartupActions.run(config.settings)
    }
}

suspend fun StartupTaskCoroutine(enabled: Boolean) {
    val limit = (SyncState.config.limit.value as Number).toInt()
    SyncState.prepare(TextSegmenter2.appContext())
    // Gives the pending sync at most 30 minutes.
    CoroutineTimeouts.runLimited(1_800_000L, PendingSync(limit, null, 0.toByte()))
    ReminderScheduler.schedule(CollectionUtils.toList(SyncTarget.DEFAULTS), enabled)
}

/**
 * The two-flag form as the launched-effect block its Java callers build (the flags and a
 * completion, which the effect's own coroutine replaces).
 */
class StartupTaskCoroutine(
    private val started: Boolean,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SuspendFunction2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { StartupTaskCoroutine(started, enabled) }).startCoroutineUninterceptedOrReturn(continuation)
}
