package unnamed

/**
 * A file of a cloud shelf's catalog (one entry of a `cloud-shelf-*.json` file): its Drive [id],
 * [name], [size], [modified] time, cover file id, book key and the path of a local copy.
 */
data class CatalogItem(
    val id: String,
    val name: String,
    val size: Long,
    val modified: Long,
    val coverId: String?,
    val key: String?,
    val local: String?,
) {
    /** Where the library lists the item: "gdrive://<id>/<name>" (CloudShelfRepository reads the id back from it). */
    fun cloudPath(): String = "gdrive://$id/$name"

    /** When the Drive file last changed; the cover's file id. */
    val changeTime: Long get() = modified
    val modifiedAt: Long get() = modified
    val url: String? get() = coverId

    companion object {
        /** The item with its local copy at path. */
        @JvmStatic
        fun withPath(item: CatalogItem, path: String): CatalogItem = item.copy(local = path)
    }
}
