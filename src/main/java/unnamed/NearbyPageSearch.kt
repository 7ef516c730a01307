/*
 * Searches pages near centerPage for searchText and jumps to the closest page whose normalized
 * text contains it. Candidates are generated first, then clipped to existing pages, then checked
 * in order. The first hit wins.
 */
package unnamed

class NearbyPageSearch(
    private val centerPage: Int,
    private val pages: PdfViewModel,
    private val searchText: String,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Candidates alternate around the center page: c, c+1, c-1, c+2, c-2, ...
        val generated = ArrayList<Int>()
        // The 21 offsets cover centerPage-10 through centerPage+10. For centerPage 5, offset 19
        // gives 15 and offset 20 gives -5.
        for (offset in 0..20) {
            val candidate = if (offset % 2 == 1) {
                centerPage + (offset + 1) / 2
            } else {
                centerPage - offset / 2
            }
            generated.add(candidate)
        }

        val valid = ArrayList<Int>()
        for (candidate in generated) {
            // Candidates outside 0 until pageCount are dropped. Near the first or last page, the
            // search therefore covers fewer than 21 pages.
            if (candidate >= 0 && candidate < pages.pageCount.intValue) {
                valid.add(candidate)
            }
        }

        var matched: Int? = null
        for (candidate in valid) {
            // A failing fetch, cast or normalize counts as no match for that page, and the search
            // moves on to the next candidate.
            val match = runCatching {
                val text = pages.pageTextSource.fetchText(candidate)
                StringUtils.contains(TextNormalizer.normalize(text as String), searchText, false)
            }.getOrDefault(false)

            if (match) {
                matched = candidate
                break
            }
        }

        // Navigation happens only if the user is still on centerPage, so a search that finishes
        // late cannot override a page change made meanwhile.
        if (matched != null && matched != centerPage && pages.currentPage.intValue == centerPage) {
            pages.goToPage(matched)
        }
    }
}
