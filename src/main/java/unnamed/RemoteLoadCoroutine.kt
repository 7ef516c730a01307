/*
 * Loads a remote source and clears the pending and job holders whatever the outcome, then
 * publishes either a formatted failure message or the result and title. When metadata is present,
 * it also fills a blank author and cover, replaces the description if the metadata has one, and
 * calls onSuccess. A cancellation is rethrown, so nothing is published after it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

suspend fun RemoteLoadCoroutine(
    scope: CoroutineScope,
    source: String,
    options: LoadOptions,
    onSuccess: (String) -> Unit,
    pendingState: StateHolder2,
    loadJobState: StateHolder2,
    messageState: StateHolder2,
    resultState: StateHolder2,
    nameState: StateHolder2,
    authorState: StateHolder2,
    coverState: StateHolder2,
    descriptionState: StateHolder2
) {
    // Other failures than cancellation end up as a null result.
    val loaded: LoadResult? = try {
        BrowserKt.load(
            source,
            options,
            StateLambda(pendingState, 0.toByte())
        ) as LoadResult
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    } finally {
        pendingState.value = null
        // Clears the job holder only if it still holds this coroutine's job, so a newer load
        // started in the meantime keeps its entry.
        if (loadJobState.value === scope.context().get(JobKey.KEY)) {
            loadJobState.value = null
        }
    }
    val metadata = loaded?.metadata
    if (loaded == null) {
        messageState.value = StringResolver.format(ErrorMessages.LOAD_FAILED.value, source.trim())
    } else {
        val title = loaded.title
        // Without metadata, onSuccess is not called.
        if (metadata == null) {
            resultState.value = loaded
            nameState.value = title
        } else {
            resultState.value = loaded
            nameState.value = title
            if ((authorState.value as String).isBlank()) {
                authorState.value = metadata.author
            }
            if ((coverState.value as String).isBlank()) {
                coverState.value = metadata.coverUrl ?: ""
            }
            descriptionState.value = metadata.description ?: descriptionState.value as String
            onSuccess(title)
        }
    }
}
