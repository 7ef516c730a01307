/*
 * Matches recent local book records against a cloud listing, downloads the entries that are
 * missing or outdated, and returns how many were stored. It returns 0 early when there are no
 * recent records, auto sync is off, no token is available, the listing fails, or no record matches
 * a listed id. The listing comes from the cache only when the cache covers every record; otherwise
 * it comes from startSync with a session id, or from BookListLoader without one. All per-book work
 * runs while holding the downloading-status mutex.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * 1. 比对最新书籍列表和云盘中的条目，只处理云盘中存在的书（新下载+覆盖更新）
 * 2. 以书籍为粒度：云端条目需要更新时重新下载覆盖，否则只更新本地记录
 */
suspend fun syncAllBooks(outerScope: BookRepository2): Int {
    val records = outerScope.bookQueries.getRecentBooks()
    if (records.isEmpty()) return 0
    if (!SyncSettings.autoSyncEnabled.value) return 0

    val fallback = CloudShelfRepository.fetchToken() ?: return 0
    val sessionId = CloudSyncManager.stateFlow.value.account?.id
    if (sessionId != null) CloudShelfRepository.removeAccount(sessionId)

    // 获取最新云盘条目（带缓存支持）
    var cachedItems: Map<String, Long>? = null
    if (sessionId != null) {
        val cached = CloudShelfRepository.getCachedEntries(sessionId)
        if (cached != null) {
            val map = cached.associate { it.id to it.changeTime }
            // A single record whose cloudId is missing from the cache forces a fresh listing.
            val allLocalBooksHaveCache = records.all { book -> map.containsKey(book.cloudId) }
            if (allLocalBooksHaveCache) cachedItems = map
        }
    }
    // An exception from either listing path makes the whole sync return 0.
    val items: Map<String, Long> = cachedItems ?: kotlin.runCatching {
        if (sessionId != null) {
            (CloudShelfRepository.startSync(outerScope, sessionId, fallback)
                .await() as List<CatalogItem>)
                .associate { it.id to it.changeTime }
        } else {
            withContext(Dispatchers.Default) {
                BookListLoader(fallback, outerScope)
            }.associate { it.id to it.changeTime }
        }
    }.getOrElse { return 0 }

    // Records whose cloudId is not in the listing are left untouched.
    val localRecords = records.filter { it.cloudId in items }
    if (localRecords.isEmpty()) return 0

    val destFolder = DiskCache.cloudFolder()

    var count = 0
    val mutex = CloudShelfRepository.downloadingStatus.mutex
    // Unlocking in the finally block releases the lock even if a step inside throws.
    mutex.lock()
    try {
        // 按 cloudId 分组：同一 cloudId 可能对应多条记录
        val grouped = localRecords.groupBy { it.cloudId }

        // 区分：需要下载 vs 只需更新本地记录
        val needDownload = ArrayList<Triple<CloudEntry, String?, List<BookRecord>>>()

        for ((cloudId, bookList) in grouped) {
            val first = bookList.first()
            val name = first.url ?: "${first.title}.book"
            // The 0L fallback cannot apply here, because every grouped key passed the filter
            // above.
            val changeTime = items[cloudId] ?: 0L
            val coverUrl = bookList.firstNotNullOfOrNull { it.coverUrl }
            // The name comes from the first record's url, or from its title plus ".book". The
            // cover is the first non-null coverUrl in the group.
            val item = CloudEntry(cloudId, name, changeTime, 0L, coverUrl, first.title, null)
            val localPath = CloudShelfRepository.findLocalPath(outerScope, item)
            // A group is queued for download when there is no local path or when needsUpdate
            // reports a change.
            if (localPath != null && !CloudShelfRepository.needsUpdate(item, localPath)) {
                // 本地文件无需更新，直接更新记录
                for (rec in bookList) {
                    outerScope.bookQueries.fetchBooks(localPath, rec.title)
                }
            } else {
                needDownload.add(Triple(item, localPath, bookList))
            }
        }

        if (needDownload.isNotEmpty()) {
            // The total grows once by the number of groups. The advance in the finally block runs
            // once per group, whether the download fails or succeeds.
            CloudShelfRepository.downloadingStatus.addToTotal(needDownload.size)

            for ((item, localPath, bookList) in needDownload) {
                try {
                    CloudShelfRepository.downloadingStatus.setMessage(item.name)

                    val tempFile = JsonStore.files.fileFor("cloud-${item.id}")
                    try {
                        // A download counts only if it threw nothing and left a non-empty temp
                        // file, so a zero-byte result is skipped.
                        val downloaded = runCatching {
                            (fallback as DriveClient).downloadFile(item.id, tempFile) { bytes ->
                                CloudShelfRepository.downloadingStatus.addBytes(bytes)
                            }
                        }.isSuccess && (CloudShelfRepository.fileSystem.fileInfo(tempFile)?.size ?: 0L) > 0L

                        if (downloaded) {
                            // An existing local file is overwritten, while a new book gets a
                            // unique path in the cloud folder.
                            val target = localPath ?: CloudShelfRepository.uniquePath(destFolder, item.name)
                            if (target != null && runCatching { CloudShelfRepository.moveFile(tempFile, target) }.isSuccess) {
                                val thumb = item.url
                                if (thumb != null) CloudShelfRepository.fetchCover(fallback, thumb, target)
                                // Replaced files get onChanged and rescanBook, while newly placed
                                // files get refreshBook.
                                if (localPath != null) {
                                    JsonStore.onChanged(target)
                                    outerScope.rescanBook(target)
                                } else {
                                    outerScope.refreshBook(target)
                                }
                                for (rec in bookList) {
                                    outerScope.bookQueries.fetchBooks(target, rec.title)
                                }
                                // The count is per cloud entry, not per record.
                                count++
                            }
                        }
                    } finally {
                        // The temp file is released whether or not the move succeeded.
                        CloudShelfRepository.fileSystem.release(tempFile, false)
                    }
                } finally {
                    CloudShelfRepository.downloadingStatus.advance()
                }
            }
        }
    } finally {
        mutex.unlock(null)
    }

    // The sequence is bumped and the account prepared only after the lock is released, and only
    // when something was stored.
    if (count > 0) {
        CloudShelfRepository.sequence.update { it + 1 }
        CloudShelfRepository.prepareAccount(outerScope, destFolder)
    }
    return count
}
