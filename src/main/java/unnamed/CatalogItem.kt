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

    /**
     * What tells a changed Drive file in the book sync: its size, as sizeChanged compares it (the
     * sync builds its entries with it in the size place). modifiedAt is when the file last changed;
     * url the cover's file id.
     */
    val changeTime: Long get() = size
    val modifiedAt: Long get() = modified
    val url: String? get() = coverId

    companion object {
        /** The item with its local copy at path. */
        @JvmStatic
        fun withPath(item: CatalogItem, path: String): CatalogItem = item.copy(local = path)
    }
}
