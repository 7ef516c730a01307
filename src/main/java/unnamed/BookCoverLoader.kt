/*
 * Uploads a book file and its cover into a remote folder tree, stores the resulting remote ids in
 * the repository, and adds a sync-history entry for the signed-in account. invoke reads the book
 * through repo on the io dispatcher, resolves the local file, then ensures the "ObviVan" folder
 * and its "Books" and "Covers" subfolders. The book and the cover are each uploaded with the
 * remote id stored earlier for them, and the cover falls back to that earlier id. The history list
 * is changed while SyncHistory.lock is held and is persisted after the lock is released.
 */
package unnamed

class BookCoverLoader(
    val title: String,
    val repo: BookRepository,
    val resolver: DriveClient,
    val owner: ProgressListener
) : suspend (ScopeHandle) -> String? {
    override suspend fun invoke(scope: ScopeHandle): String? {
        val normalizedBookId = FileNames.nameOf(title)
        // A null read result aborts with IllegalStateException before any folder is ensured or any
        // upload starts.
        val readResult = ContextSwitch.runIn(DispatcherPool.io, BookReadTask(repo, null, title)) as String?
        if (readResult == null) {
            throw IllegalStateException("$normalizedBookId cannot be read")
        }
        val bookFile = FileResolver.resolve(title)
            ?: throw IllegalStateException("$normalizedBookId cannot be read")
        // "ObviVan" must be resolved first because "Books" and "Covers" are created under its id.
        val appFolderId = DriveClient.ensureFolder(resolver, "ObviVan", null)
        val remoteIds = repo.remoteIdsOf(title)
        val remoteBookId = remoteIds.first as String?
        val remoteCoverId = remoteIds.second as String?
        val mimeType = FileNames.mimeTypeOf(normalizedBookId)
        val booksFolderId = DriveClient.ensureFolder(resolver, "Books", appFolderId)
        val uploadedId = (resolver as DriveUploader).upload(
            bookFile, normalizedBookId, mimeType, booksFolderId, remoteBookId, owner
        )

        // The cached cover is used only when caching is on and extraction is off; every other
        // combination extracts a cover from the book file.
        val cover = if (CoverMode.usesCachedCovers() && !CoverMode.extractsCovers()) {
            CoverCache.find(title, false)
        } else {
            CoverExtractors.extract.invoke(title, bookFile) as FileRef?
        }
        var coverUrl: String?
        if (cover == null) {
            coverUrl = remoteCoverId
        } else {
            val coverName = normalizedBookId + ".jpg"
            val coverDir = DriveClient.ensureFolder(resolver, "Covers", appFolderId)
            coverUrl = (resolver as DriveUploader).upload(
                cover, coverName, "image/jpeg", coverDir, remoteCoverId, PresetProgressListener(22.toByte())
            )
            // If the cover upload yields no id, the earlier remote cover id is passed on instead
            // of null.
            if (coverUrl == null) {
                coverUrl = remoteCoverId
            }
        }
        repo.saveRemoteIds(title, uploadedId, coverUrl)

        // Without a signed-in account, the upload result is returned without a history entry, and
        // the remote ids have already been saved at this point.
        val accountId = (AccountStore.current.state.value as AccountState).account?.id
            ?: return uploadedId
        // A missing size is recorded as 0.
        val size = SyncHistory.fileStats.statOf(bookFile).size ?: 0L
        val timestamp = Clocks.system.now().toMillis()
        val currentReadResult = ContextSwitch.runIn(DispatcherPool.io, BookReadTask(repo, null, title)) as String?
        val entry = SyncEntry(uploadedId, normalizedBookId, size, timestamp, coverUrl, currentReadResult, title)

        // Put the new entry first and drop older entries for the same file
        val lock = SyncHistory.lock
        lock.acquire()
        val updated = try {
            val existing = SyncHistory.entriesByAccount[accountId]
            if (existing != null) {
                // Example: an existing list [A(id X), B(id Y)] with uploadedId X becomes [new, B].
                // An account with no list in the map gets no entry at all.
                val merged = listOf(entry) + existing.filter { it.fileId != uploadedId }
                SyncHistory.entriesByAccount[accountId] = merged
                merged
            } else {
                null
            }
        } finally {
            lock.release()
        }
        if (updated != null) {
            try {
                // Persists the merged snapshot taken under the lock, so a slow write does not hold
                // the lock.
                SyncHistory.persist(accountId, updated)
            } catch (e: Throwable) {
                // Persisting is best effort; failures are ignored
            }
        }
        return uploadedId
    }
}
