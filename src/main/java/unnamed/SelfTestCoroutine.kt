package unnamed

import android.graphics.fonts.SystemFonts
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the self test from an intent: over the fonts the system has (their file names without
 * the extension; where the platform lists none, its generic families), skipping the books that
 * crashed an earlier run when skipCrashed is set.
 */
class SelfTestCoroutine(
    private val skipCrashed: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val systemFonts = withContext(Dispatchers.IO) {
            runCatching { SystemFonts.getAvailableFonts().mapNotNull { it.file?.nameWithoutExtension }.toSet() }
                .getOrNull().orEmpty().ifEmpty { setOf("sans-serif", "serif", "monospace") }
        }
        SelfTest.start(systemFonts, skipCrashed)
    }
}
