package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the self test from an intent: every check of the self-test panel (SettingsSection, by name), skipping the
 * books that crashed an earlier run when skipCrashed is set.
 */
class SelfTestCoroutine(
    private val skipCrashed: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SelfTest.start(SettingsSection.entries.mapTo(LinkedHashSet()) { it.name }, skipCrashed)
    }
}
