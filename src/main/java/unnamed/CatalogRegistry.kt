package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * The catalogs the app offers: the built-in ones and those the user added. The user's catalogs are kept in the
 * app's settings under "opdsCatalogs" (beside the catalogs' "opdsHidden", AppSettings.setOpdsHidden) and read
 * from there again each time the list is asked for, so they outlive the app's process.
 */
object CatalogRegistry {
    @JvmField
    val defaults = listOf(
        OpdsCatalog("gutenberg", "Project Gutenberg", "https://www.gutenberg.org/ebooks.opds/", "Free ebooks", "en", null, false),
    )

    @JvmField
    val custom = ArrayList<OpdsCatalog>()

    @JvmStatic
    fun all(): List<OpdsCatalog> {
        load()
        return defaults + custom
    }

    /** Puts the catalog in place of the user catalog with its id, or adds it. */
    @JvmStatic
    fun store(catalog: OpdsCatalog) {
        load()
        val index = custom.indexOfFirst { it.catalogId == catalog.catalogId }
        if (index >= 0) custom[index] = catalog else custom.add(catalog)
        save()
    }

    /** Takes the user's catalog out of the list. */
    @JvmStatic
    fun remove(catalog: OpdsCatalog) {
        load()
        custom.remove(catalog)
        save()
    }

    private fun load() {
        val list = JSONArray(AppSettings.settings?.getString("opdsCatalogs", "[]") ?: return)
        custom.clear()
        for (i in 0 until list.length()) {
            val o = list.getJSONObject(i)
            custom.add(OpdsCatalog(o.getString("id"), o.getString("title"), o.getString("url"), o.getString("subtitle"),
                o.opt("language") as String?, o.opt("icon") as String?, true))
        }
    }

    private fun save() {
        val list = JSONArray()
        for (c in custom) list.put(JSONObject().put("id", c.catalogId).put("title", c.title).put("url", c.catalogUrl)
            .put("subtitle", c.subtitle).put("language", c.language).put("icon", c.iconUrl))
        AppSettings.settings?.apply(linkedMapOf<Any?, Any?>("opdsCatalogs" to list.toString()), null)
    }
}
