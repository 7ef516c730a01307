package unnamed

/** What probing an address typed by the user uses: the scheme it may start with and the usual catalog paths. */
object FeedDiscovery {
    @JvmField
    val schemePattern = Regex("^[A-Za-z][A-Za-z0-9+.-]*://")

    @JvmField
    val commonPaths = listOf("/opds", "/opds/", "/opds/v1.2/catalog", "/opds-books/", "/feed.php", "/catalog")
}
