package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Small jobs the reader and the library launch, by kind: 10 keeps the named bookmark's name as its
 * note, 11 goes to an annotation's page, 16 refreshes the library while [second] shows it busy and
 * marks [third] done at the end.
 */
class ResumableTask private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(state: ReaderState, name: String, completion: Continuation<*>?, kind: Byte) : this(kind, state, name, null)

    constructor(state: ReaderState, item: BookItem, id: String, completion: Continuation<*>?, kind: Byte) : this(kind, state, item, id)

    constructor(repository: BookRepository2, busy: MutableState<*>, done: MutableState<*>, completion: Continuation<*>?, kind: Byte) :
        this(kind, repository, busy, done)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            10 -> (first as ReaderState).saveNote(0, "note", second as String)
            11 -> (first as ReaderState).goToPageIndex((second as BookItem).page)
            else -> {
                val busy = second as MutableState<Any?>
                busy.value = true
                try {
                    (first as BookRepository2).refreshLibrary()
                } finally {
                    busy.value = false
                }
                (third as MutableState<Any?>).value = true
            }
        }
    }
}
