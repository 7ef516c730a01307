/*
 * Walks the source document and then its linked documents. For each one that has an artifact, it
 * inserts into the view model's repository a BookItem built from the view model's bookId, the
 * artifact fingerprint, the given tag and level, the entry's refs joined with ';', and an owner.
 * The owner is listenerTag when that is non-null, and otherwise the entry's own owner. Before each
 * insert, the iterator and the per-run values are stored in fields, so a suspended insert resumes
 * with the next document. After the last document, refresh is called once, whether or not anything
 * was inserted.
 */
package unnamed

import kotlin.coroutines.Continuation

// Stores a BookItem for the source document and each of its linked documents that has an artifact
class SendEntriesCoroutine(
    val source: DocumentHolder,
    val outlineOwner: PdfViewModel,
    val tag: String,
    val level: Int,
    val listenerTag: String?,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The saved fields carry the loop's locals across a suspended insert and are read back only on
     * resume.
     */
    var savedListener: PdfViewModel? = null
    var savedTag: String? = null
    var savedSource: String? = null
    var iterator: Iterator<*>? = null
    var savedLevel: Int = 0
    /**
     * Becomes true only once an insert is about to run, so a walk that finds no artifacts never
     * sets it.
     */
    var started: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        var level: Int
        var tag: String?
        val coroutine_suspended: Iterator<*>
        var dlTag: String?
        var listener: PdfViewModel
        val outlineOwner = this.outlineOwner
        if (!started) {
            ResultKt.throwOnFailure(result)
            // The source always comes first, followed by the linked documents in their own order.
            coroutine_suspended = CollectionUtils.plus(WidgetUtils.listOf(source), source.linked).iterator()
            tag = this.tag
            level = this.level
            dlTag = listenerTag
            listener = outlineOwner
        } else {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, every local is restored from the saved fields before the iterator
            // continues.
            level = savedLevel
            coroutine_suspended = iterator!!
            dlTag = savedSource
            tag = savedTag
            listener = savedListener!!
            ResultKt.throwOnFailure(result)
        }
        while (coroutine_suspended.hasNext()) {
            val entry = coroutine_suspended.next() as DocumentHolder
            val artifact = entry.artifact
            // Documents without an artifact are skipped and produce no entry.
            if (artifact != null) {
                val repo = listener.repository
                val firstIdx = listener.bookId
                val fv = artifact.fingerprint
                val singleRef = entry.refs
                val downloadRefJson = CollectionUtils.joinToString(singleRef, ";", null, null, SeparatorFunction(28.toByte()), 30)
                // For example, with listenerTag null, every entry keeps its own owner; with
                // listenerTag set, all entries share it.
                val owner = dlTag ?: entry.owner
                val dl = BookItem(firstIdx, fv, tag, level, downloadRefJson, owner, 0L, null, 0L, 0L, 3969)
                this.savedListener = listener
                this.savedTag = tag
                this.savedSource = dlTag
                this.iterator = coroutine_suspended
                this.savedLevel = level
                // State is stored before insert because a suspension returns at once and the next
                // call resumes through the else branch.
                this.started = true
                val collectorOrNull = repo.insert(dl, this)
                if (collectorOrNull === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        }
        // This runs after the iterator is exhausted, including when the walk suspended and later
        // resumed.
        outlineOwner.refresh()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> = SendEntriesCoroutine(source, outlineOwner, tag, level, listenerTag, completion as Continuation<Unit>?)
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>?) as SendEntriesCoroutine).invokeSuspend(Unit)
}
