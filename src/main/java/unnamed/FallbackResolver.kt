package unnamed

interface FallbackResolver {
    suspend fun resolveWithPreferredDestination(
        id: String,
        path: String,
    ): String? {
        // The cast throws unless the implementer is a DriveService.
        val store = this as DriveService
        return store.findFolderId(id, path) ?: store.createFolder(id, path)
    }
}
