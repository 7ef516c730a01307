package unnamed

/**
 * Returns a "pictures only" result when [picturesOnly] is set; otherwise lets
 * [repository] process [items] with [filter].
 */
class PictureOnlyFilter(
    val picturesOnly: Boolean,
    val repository: PageCache,
    val filter: TextSegmenter,
    val items: List<Any?>,
) {
    suspend operator fun invoke(): Any? {
        // Returns a failure result before any rendering instead of throwing.
        if (picturesOnly) {
            return ResultFactory.failure("pictures only")
        }
        val imageExts = PageCache.imageExtensions
        val openAHelper = repository
        return openAHelper.renderLines(filter, items)
    }
}
