package unnamed

import org.koin.core.context.GlobalContext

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
