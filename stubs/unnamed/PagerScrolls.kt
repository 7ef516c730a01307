// Stand-in: Compose foundation's PagerState scroll calls (animateScrollToPage with its default
// mask, scrollToPage) under the renamed names the DjVu scroll sync calls; the stand-in pager
// (ConfigRepository) has no animation, so both go to the page at once.
package unnamed

object PagerScrolls {
    @Suppress("UNUSED_PARAMETER")
    suspend fun prefetch(pager: ConfigRepository, page: Int, spec: PageRequestFactory, defaults: Int) {
        pager.scrollToPage(page)
    }

    suspend fun seek(pager: ConfigRepository, page: Int) {
        pager.scrollToPage(page)
    }
}
