package unnamed

/** The catalogs the app offers: the built-in ones and those the user added. */
object CatalogRegistry {
    @JvmField
    val defaults = listOf(
        OpdsCatalog("gutenberg", "Project Gutenberg", "https://www.gutenberg.org/ebooks.opds/", "Free ebooks", "en", null, false),
    )

    @JvmField
    val custom = ArrayList<OpdsCatalog>()

    @JvmStatic
    fun all(): List<OpdsCatalog> = defaults + custom
}
