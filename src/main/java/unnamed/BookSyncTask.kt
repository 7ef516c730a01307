package unnamed

class BookSyncTask(val bookRepo: BookRepository2, val path: String, val name: String, val library: String, val progress: Long) {

    suspend operator fun invoke() {
        // Read only for its side effect of loading the repository class
        BookRepository2.TABLE_NAMES
        val dao = this.bookRepo.database.bookDao()
        // Updates the row keyed by path with the given name, library and progress.
        runInDatabase(dao.db, false, true) { connection ->
            connection.updateBook(this.name, this.library, this.progress, this.path)
        }
    }
}
