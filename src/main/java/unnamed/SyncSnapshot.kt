package unnamed

/** What a sync sends: the books with their local state and the annotations and bookmarks. */
data class SyncSnapshot(val books: List<SyncBookItem>, val annotations: List<SyncAnnotationItem>)

/** A synced book with the DIRTY stamp of each local path ([dirty]) or, still waiting, its [loadingTime]. */
data class SyncBookItem(val book: BookRecord, val dirty: Map<String, Long>, val loadingTime: Long)

/** A synced annotation or bookmark with the DIRTY stamp of its row. */
data class SyncAnnotationItem(val annotation: Highlight, val syncStamp: Long)
