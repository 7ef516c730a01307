package unnamed

/** Counts one scan pass into LibraryScanner's state: books found by the walk, books whose metadata was read. */
class ScanCounter {
    fun onFound() {
        LibraryScanner.mutableAttempts.value = LibraryScanner.mutableAttempts.value + 1
    }

    fun onImported() {
        LibraryScanner.mutableErrors.value = LibraryScanner.mutableErrors.value + 1
    }
}

/**
 * What is left after a scan: empty state rows and deleted tags of books without state go. Book
 * rows stay, so books whose files went keep their MISSING mark.
 */
object ScanRepository {
    @JvmStatic
    fun cleanup() {
        val repository = BookRepository2.instance ?: return
        kotlinx.coroutines.runBlocking {
            DatabaseCalls.performSuspending(repository.database, false, true) { connection ->
                for (variant in 0..1) CleanupOrphanRows(variant.toByte()).invoke(connection)
            }
        }
    }
}
