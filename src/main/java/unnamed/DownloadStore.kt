package unnamed

/** Where finished catalog downloads are kept: the local path of each link (by href) in CacheLoader's store, where FileDownloader writes it, checked on the storage. */
object DownloadStore {
    @JvmField val paths: Lazy<KeyValueStore> = lazy {
        val prefs = CacheLoader.store.value as Preferences
        KeyValueStore { key, default -> prefs.getString(key, default) }
    }

    @JvmField val storage: Storage = Storage
}

/** A store of strings by key. */
fun interface KeyValueStore {
    fun getString(key: String, default: String?): String?
}
