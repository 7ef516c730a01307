package unnamed

/** Which way the cloud shelf moves files: up to the cloud or down from it. */
enum class TransferKind {
    UPLOADING,
    DOWNLOADING,
}
