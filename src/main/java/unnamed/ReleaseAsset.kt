package unnamed

/** A downloadable APK of a release: its version and where to fetch it. */
data class ReleaseAsset(val version: String, val downloadUrl: String)
