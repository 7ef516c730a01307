package unnamed

interface FallbackResolver {
    suspend fun resolveWithPreferredDestination(
        id: String,
        path: String,
    ): String? {
        // The cast throws unless the implementer is a FolderStore.
        val store = this as FolderStore
        return store.findFolderId(id, path) ?: store.createFolder(id, path)
    }
}
