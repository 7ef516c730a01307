package unnamed

/** Where a downloaded book was stored and whether the library took it in. */
data class DownloadResult(@JvmField val path: String, @JvmField val saved: Boolean)
