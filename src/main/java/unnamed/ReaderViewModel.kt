package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The reflowable reader's model (ReaderController is one): a ReaderState whose book is searched from
 * the search popup's field; busyState is true while a search runs.
 */
abstract class ReaderViewModel(id: String, scope: CoroutineScope) : ReaderState(id, scope), ScrollReaderState {
    @JvmField
    val busyState = mutableStateOf(false)

    private var searchJob: Job? = null

    /** Searches the book for query (searchAll) in the reader's scope; a new search cancels the one running. */
    fun search(query: String) {
        searchJob?.cancel()
        busyState.value = true
        searchJob = scope.launch {
            try {
                searchAll(query)
            } finally {
                busyState.value = false
            }
        }
    }

    /** Stops the running search. */
    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
        busyState.value = false
    }
}
