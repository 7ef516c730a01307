package unnamed

import kotlin.coroutines.Continuation

/**
 * The steps of one page of a fixed-layout book (kind 0): the page's text from the open document,
 * split at blank lines into its paragraphs; no steps while no document is open.
 */
class StepListLambda(@JvmField val model: PdfViewModel, @JvmField val index: Int, completion: Continuation<*>?, @JvmField val kind: Byte) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        val document = model.getDocument() as TextSegmenter?
        val text = document?.fetchText(index) ?: ""
        (receiver as StateHolder2).value = text.split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() }
    }
}
