package unnamed

import kotlin.coroutines.Continuation

/** A document's table of contents entry. */
typealias OutlineItem = TocEntry

/** The document's table of contents (called with the caller's continuation). */
fun TextSegmenter.loadOutline(completion: Continuation<*>): Any? = suspendCall(completion) { (prepare() as? List<*>) ?: emptyList<Any?>() }

/** The point of a link target in a page, packed in a long. */
class PackedValue(@JvmField val packed: Long)

/** The reader's pending anchor, as a target to go to. */
class TargetRef(@JvmField val anchor: Any?)

/** The anchor the reader still has to go to, with its point (none: packed 0). */
fun ReaderController.pendingTarget(): Pair<TargetRef, PackedValue>? = pendingAnchor?.let { TargetRef(it) to PackedValue(0L) }

/** What goes to a pending target. */
val ReaderController.targetHandler: DefaultTargetHandler? get() = DefaultTargetHandler(this)

/** Takes the reader to a pending target: the anchor is then no longer pending. */
class DefaultTargetHandler(private val reader: ReaderController) {
    fun handle(target: TargetRef, packed: Long, completion: Continuation<*>): Any? {
        if (reader.pendingAnchor === target.anchor) reader.pendingAnchor = null
        return Unit
    }
}
