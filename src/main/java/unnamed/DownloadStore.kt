package unnamed

/** Where finished catalog downloads are kept: the local path of each link (by href) in the "downloads" preferences, checked on the storage. */
object DownloadStore {
    @JvmField val paths: Lazy<KeyValueStore> = lazy {
        val prefs = Storage.context.getSharedPreferences("downloads", android.content.Context.MODE_PRIVATE)
        KeyValueStore { key, default -> prefs.getString(key, default) }
    }

    @JvmField val storage: Storage = Storage
}

/** A store of strings by key. */
fun interface KeyValueStore {
    fun getString(key: String, default: String?): String?
}
