package unnamed

/** Bytes of a download written so far and its length, -1 while unknown. */
data class DownloadProgress(@JvmField val downloaded: Long, @JvmField val total: Long)
