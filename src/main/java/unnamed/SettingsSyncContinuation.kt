/*
 * Gathers the edited field values into a BookInfo2, writes them with MetadataWriter off the main
 * thread, and then clears the busy flag. On success it normalizes the book path, reloads the book
 * and reports completion; on failure it stores the error message.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun settingsSync(
    setBusy: (Boolean) -> Unit,
    title: bg4<String>,
    authors: bg4<List<String>>,
    publisher: bg4<String>,
    publishedDate: bg4<String>,
    language: bg4<String>,
    isbn: bg4<String>,
    description: bg4<String>,
    series: bg4<String>,
    subjects: bg4<List<String>>,
    seriesIndex: bg4<String>,
    embed: Boolean,
    info: Book,
    coverState: bg4<Any?>,
    onDone: (Boolean) -> Unit,
    repo: BookRepository2,
    errorState: bg4<String?>
) {
    val metadata = BookInfo2(
        title.value,
        authors.value,
        publisher.value,
        publishedDate.value,
        language.value,
        isbn.value,
        description.value,
        series.value,
        subjects.value,
        seriesIndex.value
    )
    // The write runs on the IO dispatcher and returns a Result, so failures arrive here as values
    // and are not thrown.
    val result: Result<Unit> = withContext(Dispatchers.IO) {
        MetadataWriter.write(embed, info, metadata, coverState)
    }
    // The busy flag is cleared on both success and failure.
    setBusy(false)
    val path = info.path
    if (result.isSuccess) {
        BookRepositoryHelpers.normalizePath(path)
        // Failures while reloading the book are ignored
        runCatching { repo.refreshBook(path) }
        onDone(true)
    }
    // onDone is called only on success, and a failed write only fills errorState.
    result.exceptionOrNull()?.let { e ->
        errorState.value = e.message ?: e.toString()
    }
}
