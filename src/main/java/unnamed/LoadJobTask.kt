package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The load job of ComposeListRenderer.restartJob: opens a catalog entry's navigation link. While
 * it runs, loading is true and error empty; the feed it gets becomes feed's value (the one shown
 * before goes onto the back stack in history) and the list scrolls to its top; a failure puts its
 * message in error. jobState holds its handle (restartJob keeps it there).
 */
class LoadJobTask(
    @JvmField val loader: Loader,
    @JvmField val loading: StateHolder2,
    @JvmField val error: StateHolder2,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val feed: StateHolder2,
    @JvmField val history: StateHolder2,
    @JvmField val itemList: ItemList,
    @JvmField val jobState: StateHolder2,
    continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun run() {
        val url = loader.navLink?.href ?: return
        loading.value = true
        error.value = null
        try {
            val opened = CatalogFetcher.fetchDocument(url, null)
            val shown = feed.value
            if (shown != null) history.value = (history.value as? List<*> ?: emptyList<Any?>()) + shown
            feed.value = opened
            itemList.listState.scrollToItem(0, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        } finally {
            loading.value = false
        }
    }
}
