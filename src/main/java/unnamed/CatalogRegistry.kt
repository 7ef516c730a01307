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

    /** Puts the catalog in place of the user catalog with its id, or adds it. */
    @JvmStatic
    fun store(catalog: OpdsCatalog) {
        val index = custom.indexOfFirst { it.catalogId == catalog.catalogId }
        if (index >= 0) custom[index] = catalog else custom.add(catalog)
    }
}
