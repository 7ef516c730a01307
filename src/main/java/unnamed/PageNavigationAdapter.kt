/*
 * Maps page navigation onto PdfViewModel, where the page index is scrollOffset divided by
 * pagesPerScreen. Seeking, input and page lookup go to handlers on contentProvider, cast to the
 * types they are expected to have. Without a provider these return false or null.
 */
package unnamed

class PageNavigationAdapter(val reader: PdfViewModel) : PageNavigator {

    override fun turnPage(forward: Boolean) {
        // Moves one screen: offset 4 with two pages per screen passes 6 going forward and 2 going
        // back.
        reader.scrollByFraction(reader.scrollOffset + if (forward) reader.pagesPerScreen else -reader.pagesPerScreen)
    }

    override suspend fun seekBy(pages: Int): Boolean {
        val provider = reader.contentProvider ?: return false
        if (!reader.canMoveBy(pages > 0)) return false
        val seek = provider.onSeek as SeekHandler
        // The target is the current index plus pages: offset 6, two per screen and pages -1 seek
        // to 2.
        seek.invoke(reader.scrollOffset / reader.pagesPerScreen + pages)
        return true
    }

    override fun isAvailable(): Boolean {
        return reader.canSelectText() && reader.pendingSamplesBuffered && reader.contentProvider != null
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun onInput(event: InputEvent): Any? {
        val provider = reader.contentProvider ?: return null
        return (provider.onEvent as PageEventHandler).invoke(event)
    }

    override fun onGesture(event: GestureEvent): Any? {
        val provider = reader.contentProvider ?: return null
        return (provider.onEvent as PageEventHandler).invoke(event)
    }

    override fun position(): Float {
        return reader.scrollOffset.toFloat()
    }

    override fun pageInfo(current: Boolean): ScreenPageInfo? {
        val provider = reader.contentProvider ?: return null
        // With one page per screen and current false, the page before is looked up: offset 5 gives
        // page 4.
        val page = if (current || reader.pagesPerScreen == 2) {
            reader.scrollOffset / reader.pagesPerScreen
        } else {
            reader.scrollOffset / reader.pagesPerScreen - 1
        }
        return (provider.pageAt as PageLookup).invoke(page) as ScreenPageInfo
    }
}
