/*
 * Runs a reader startup action chosen by mode. Mode 0 lets the user pick a document, imports it on
 * the IO dispatcher and opens it, or shows a message when the import fails. Other modes wait 400
 * ms, then open the reader session.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

internal class StartupTask(
    private val reader: ReaderState,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val picker = GlobalContext.get().get<StorageUriResolver>()
                // A null result ends the action silently, without a message.
                val uri = picker.pickDocumentPaths(listOf("*/*")) ?: return
                val picked = withContext(Dispatchers.IO) { importPickedFile(uri) }
                if (picked == null) {
                    // The message bar is optional, and a lookup failure just skips the message.
                    val messages = runCatching { GlobalContext.get().getOrNull<MessageBar>() }.getOrNull()
                    messages?.show(resolveString(Strings.pickFailed))
                    return
                }
                reader.openFile(picked.first, picked.second)
            }
            else -> {
                // The session gets 400 ms before its readiness is checked.
                delay(400L)
                // Without a ready session the host screen is closed instead
                if (!ReaderSession.isReady()) {
                    ReaderSession.host()?.close()
                    return
                }
                ReaderSession.open(reader, false)
            }
        }
    }
}
