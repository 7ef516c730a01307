/*
 * Syncs and uploads books: one function replaces local book files with newer server copies and
 * returns how many it downloaded, and the other uploads a book file with its metadata and reports
 * whether that worked. The sync passes through the settings gate, the uncached folders, the
 * repository's books under them, the remote listing, a size and timestamp check per match, and
 * then the downloads.
 */
package unnamed

import kotlinx.coroutines.flow.update
import okio.Path
import okio.Path.Companion.toPath
import org.koin.core.context.GlobalContext

internal suspend fun searchBooksCoroutine(
  repository: BookRepository,
): Int {
  // Every early exit in this function returns 0, starting with sync being disabled.
  if (!SyncSettings.enabled.flow.value) return 0

  val targetFolders = mutableListOf<String>()
  targetFolders.add(DiskCache.documentsFolder().toString())
  targetFolders.add(AppDirs.libraryDir.toString())
  targetFolders.add(AppDirs.dataDir.resolve("Books").toString())

  val candidateFolders = mutableListOf<String>()
  for (folder in targetFolders) {
    // Folders the cache already holds are skipped, so their books are never candidates.
    if (!DiskCache.isCached(folder)) {
      candidateFolders.add(folder)
    }
  }

  // Each folder ends in exactly one slash so prefix checks match whole folder names
  val normalizedPrefixes = candidateFolders.map { trimTrailingSlashes(it, '/') + "/" }
  val cachedBooks = repository.getAllBooks()

  val newBooks = mutableListOf<BookRecord>()
  for (book in cachedBooks) {
    if (DiskCache.isCached(book.path)) continue
    var isCandidate = false
    for (prefix in normalizedPrefixes) {
      // The match is case-sensitive, so "/A/Books/" does not match "/a/Books/x.pdf".
      if (book.path.startsWith(prefix, false)) {
        isCandidate = true
        break
      }
    }
    if (isCandidate) newBooks.add(book)
  }
  if (newBooks.isEmpty()) return 0

  val serverUrl = FolderRegistry.config.flow.value.server?.url ?: return 0
  val connection = NameUtils.connect() ?: return 0

  // Any failure while listing turns into null, and the function returns 0.
  val remoteBooks = runCatching {
    NameUtils.listRemoteBooks(repository, serverUrl, connection).await()
  }.getOrNull() ?: return 0

  var downloaded = 0
  for (remote in remoteBooks) {
    if (remote.size <= 0L) continue
    for (book in newBooks.filter { it.remoteId == remote.id }) {
      // A book is skipped if its file, size or modification time can't be read.
      val metadata = NameUtils.fileSystem.metadataOrNull(book.path.toPath(false)) ?: continue
      val size = metadata.size ?: continue
      val lastModified = metadata.lastModifiedAtMillis ?: continue
      // Replace the local copy only when it differs from the remote one and the remote one is newer
      if (size != remote.size && remote.modifiedAt > lastModified) {
        // A failed download is not counted and does not stop the loop.
        runCatching {
          NameUtils.downloadBook(repository, connection, RemoteBook.withPath(remote, book.path))
        }.onSuccess { downloaded++ }
      }
    }
  }

  // The refresh counter is bumped only when at least one download succeeded.
  if (downloaded > 0) {
    NameUtils.refreshCounter.update { it + 1 }
  }
  return downloaded
}

internal suspend fun searchBooksFromModel(
  model: PdfViewModel,
  source: Path,
  onProgress: (Long) -> Unit,
  onTotal: (Long) -> Unit,
): Boolean = runCatching {
  // If the info lookup fails, a blank title falls back to the model's display name and a blank
  // language falls back to "und".
  val info = runCatching { BookRepository.instance.fetchBookInfo(model.id) }.getOrNull()
  val title = info?.title?.takeUnless { it.isBlank() } ?: model.displayName()
  val author = info?.author ?: ""
  val language = info?.language?.takeUnless { it.isBlank() } ?: "und"
  val metadata = BookMetadata(title, author, language)

  val koin = GlobalContext.getOrNull()
    ?: throw IllegalStateException("KoinApplication has not been started")
  val session = koin.get<UploadSessionFactory>().create(model.id)
  session.format = model.fileInfo.format
  session.open()
  // The session closes even when the upload throws, and the outer runCatching turns that failure
  // into false.
  try {
    BookUploader.upload(session, metadata, source, session.uploadUrl) { sent: Long, total: Long ->
      onProgress(sent)
      onTotal(total)
    }
  } finally {
    session.close()
  }
}.isSuccess
