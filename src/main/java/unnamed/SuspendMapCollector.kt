/*
 * Formats each index in sourceList through the page cache and segmenter, joins the names with ";
 * ", and wraps the string as success only when it contains "(blank)", else as failure.
 */
package unnamed

class SuspendMapCollector(
    private val sourceList: List<Int>,
    private val model: PageCache,
    private val scope: TextSegmenter
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val collected = ArrayList<String>(sourceList.size)
        for (index in sourceList) {
            val name = model.formatSize(scope, index)
            collected.add(name)
        }
        val s = collected.joinToString("; ", limit = -1)
        return if (s.contains("(blank)")) {
            ResultUtils.success(s)
        } else {
            ResultUtils.failure(s)
        }
    }
}
