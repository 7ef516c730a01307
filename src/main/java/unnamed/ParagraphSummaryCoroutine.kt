/*
 * Walks the paragraph numbers in order, and for each one fetches its text, calls warmUp, then
 * calls refresh on the layout. It records one summary line built from the one-based paragraph
 * number, the text length, the size of the warmUp list and the size of the refresh list. Before
 * each suspending call the loop's locals are stashed in fields and state is set, so a resume
 * restores them and continues at the following step. The joined lines are returned as success, or
 * as failure marked "no text layer" when the total text length is zero.
 */
package unnamed

import kotlin.coroutines.Continuation
import java.io.Serializable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Builds a per-paragraph summary of text length, link count and glyph count. */
class ParagraphSummaryCoroutine(
    val picturesOnly: Boolean,
    val paragraphs: List<Any?>,
    val sourceLayout: TextSegmenter,
    completion: Continuation<*>?,
) : SuspendLambda(1, completion), OneArgFunction {
    /**
     * The fields below double as stash slots, and what each one holds depends on state. For
     * example, the summary list sits in text after step 0, in lines after step 1 and in result
     * after step 2.
     */
    var result: Collection<*>? = null
    var index: Int = 0
    var state: Byte = 0
    var totalChars: Cursor2? = null
    var layout: TextSegmenter? = null
    var items: ArrayList<Any?>? = null
    var iterator: Iterator<*>? = null
    var text: Serializable? = null
    var lines: Collection<*>? = null

    override fun create(completion: Continuation<*>?): Continuation<*> =
        ParagraphSummaryCoroutine(picturesOnly, paragraphs, sourceLayout, completion)

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as ParagraphSummaryCoroutine).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(value: Any?): Any? {
        val totalChars: Cursor2
        val layout: TextSegmenter
        val items: ArrayList<Any?>
        val iterator: Iterator<*>
        var collection: MutableCollection<Any?>
        var paragraph: Int
        var text = ""
        var links: List<*> = emptyList<Any?>()
        var outcome: Any? = value
        // Suspending call the loop resumes after; 0 starts with the next paragraph.
        var step: Int
        when (state.toInt()) {
            0 -> {
                CoroutineResults.throwOnFailure(value)
                if (picturesOnly) {
                    // Returns before any layout call when picturesOnly is set.
                    return ResultFactory.skipped("pictures only")
                }
                totalChars = Cursor2()
                items = ArrayList<Any?>(CollectionSizesKt.collectionSizeOrDefault(paragraphs, 10))
                collection = items
                iterator = paragraphs.iterator()
                layout = sourceLayout
                paragraph = 0
                step = 0
            }

            1 -> {
                paragraph = index
                // In state 1 the summary list was stashed in the text field, because the paragraph
                // text was not known yet.
                collection = this.text as MutableCollection<Any?>
                iterator = this.iterator!!
                items = this.items!!
                layout = this.layout!!
                totalChars = this.totalChars!!
                CoroutineResults.throwOnFailure(value)
                step = 1
            }

            2 -> {
                paragraph = index
                // In state 2 the list moved to lines, and text holds the fetched string.
                collection = this.lines as MutableCollection<Any?>
                text = this.text as String
                iterator = this.iterator!!
                items = this.items!!
                layout = this.layout!!
                totalChars = this.totalChars!!
                CoroutineResults.throwOnFailure(value)
                step = 2
            }

            3 -> {
                paragraph = index
                // In state 3 the list sits in result, and lines holds the warmUp list.
                collection = this.result as MutableCollection<Any?>
                links = this.lines as List<*>
                text = this.text as String
                iterator = this.iterator!!
                items = this.items!!
                layout = this.layout!!
                totalChars = this.totalChars!!
                CoroutineResults.throwOnFailure(value)
                step = 3
            }

            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            if (step == 0) {
                if (!iterator.hasNext()) {
                    break
                }
                // Each element must be a Number, otherwise this cast throws ClassCastException.
                paragraph = (iterator.next() as Number).toInt()
                this.totalChars = totalChars
                this.layout = layout
                this.items = items
                this.iterator = iterator
                this.text = collection as Serializable
                this.lines = null
                this.result = null
                index = paragraph
                state = 1
                // If fetchText suspends, resuming enters state 1 and treats the returned text as
                // outcome.
                outcome = (suspend { layout.fetchText(paragraph) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // The step <= 1 and step <= 2 guards let a resumed pass fall through the remaining
            // calls in order without repeating earlier ones.
            if (step <= 1) {
                text = outcome as String
                this.totalChars = totalChars
                this.layout = layout
                this.items = items
                this.iterator = iterator
                this.text = text
                this.lines = collection
                index = paragraph
                state = 2
                outcome = (suspend { layout.warmUp(paragraph) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            if (step <= 2) {
                links = outcome as List<*>
                this.totalChars = totalChars
                this.layout = layout
                this.items = items
                this.iterator = iterator
                this.text = text
                this.lines = links
                this.result = collection
                index = paragraph
                state = 3
                outcome = (suspend { layout.refresh(paragraph) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val glyphs = outcome as List<*>
            // The running total across all paragraphs decides only success versus failure at the
            // end.
            totalChars.value += text.length
            val chars = text.length
            val linkCount = links.size
            val glyphCount = glyphs.size

            collection.add(
                Strings.prefixedBuilder(
                    "p",
                    ": ",
                    " chars, ",
                    paragraph + 1,
                    chars,
                ).append(
                    linkCount,
                ).append(
                    " links, ",
                ).append(glyphCount).append(" glyphs").toString(),
            )
            // The list is reset to items and step to 0, so the next pass starts the next paragraph
            // at fetchText.
            collection = items
            step = 0
        }

        val joined = CollectionUtils2.joinToText(collection as List<*>, "; ", null, null, null, 62)

        // Paragraphs that all fetch as empty strings still produce summary lines but end in
        // failure. An empty paragraphs list also fails, with only the suffix as text.
        return if (totalChars.value == 0) {
            ResultFactory.failure(joined.plus(" (no text layer)"))
        } else {
            ResultFactory.success(joined)
        }
    }
}
