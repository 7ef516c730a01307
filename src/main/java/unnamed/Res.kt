package unnamed

/** The app's generated resource accessors (Compose resources' Res): its files, and the string resources of those names (res/values/strings_widgets.xml). */
object Res {
    /** A file of the app's compose resources ("files/..."), from the assets. */
    suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/com.obvivan.shared.resources/$path")

    /** The messages of an OPDS download: saved to the library, downloaded, failed. */
    @JvmField val savedMessage = ResourceTable.string("opds_saved")
    @JvmField val sourceMessage = ResourceTable.string("opds_downloaded")
    @JvmField val failedMessage = ResourceTable.string("opds_download_failed")

    object string {
        val drive_not_connected: TaggedSet = ResourceTable.resource("drive_not_connected")
    }
}
