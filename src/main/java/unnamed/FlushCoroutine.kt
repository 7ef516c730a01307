package unnamed

import kotlin.coroutines.Continuation

/** Scans the library again (after the Calibre metadata setting changed; [calibreMeta] is its value). */
class FlushCoroutine(private val repository: BookRepository, completion: Continuation<*>?, private val calibreMeta: Boolean) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? = repository.scanLibrary({}, {})
}
