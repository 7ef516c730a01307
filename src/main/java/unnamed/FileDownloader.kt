/*
 * Saves an HTTP response body as a book file in the OPDS folder under the books directory, then
 * records it so the library can find it. The file name and extension come from the descriptor, the
 * Content-Disposition header, the URL path and the content type. Bytes stream into a ".part" file
 * while progress keyed by the descriptor's href goes to CacheLoader.stateFlow. After a complete
 * download the file is renamed, the href is mapped to the final path in the preferences store, and
 * fallbackFlow is bumped.
 */
package unnamed

import unnamed.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import okio.buffer
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext

/**
 * Stores a downloaded OPDS book in the OPDS folder and adds it to the library.
 */
internal class FileDownloader(
    private val params: Loader,
    private val descriptor: BookInfo4,
) : suspend (HttpResponse) -> DownloadResult {

    override suspend fun invoke(response: HttpResponse): DownloadResult {
        val contentType = descriptor.type ?: response.headers["Content-Type"]
        val disposition = response.headers["Content-Disposition"]
        val urlString = response.call.request.url.toString()

        // File name suggested by the server, without any directory part
        val dispositionName = if (disposition != null) {
            // Group 1 of the pattern is the raw name; a decode failure keeps it as sent, and only
            // the last path segment is used.
            val rawName = CacheLoader.filenamePattern.find(disposition)?.groupValues?.get(1)
            if (rawName != null) {
                val decoded = runCatching { percentDecode(rawName, true) }.getOrDefault(rawName)
                decoded.substringAfterLast('/').trim().takeIf { it.isNotEmpty() }
            } else {
                null
            }
        } else {
            null
        }

        var extension = MimeTypes.extensionOf(contentType)
        val urlName = parseUrlOrNull(urlString)?.rawPath?.substringAfterLast('/')?.takeIf { it.isNotEmpty() }
        // The server's name comes first, so its extension wins over the URL's.
        val candidates = listOfNotNull(dispositionName, urlName?.let { percentDecode(it, false) })
        val knownExtension = candidates.map { BookFormats.extensionOf(it) }
            .firstOrNull { it in BookFormats.allExtensions() }
        // A generic or missing type is replaced by a recognised book extension when one is found
        if (extension == null || extension == "zip" && knownExtension != null) {
            // Chain example: with no content type and no recognised name, "Report.TXT" yields
            // "txt", while a suffix longer than five characters falls through to "bin".
            extension = knownExtension ?: extension ?: dispositionName
                ?.substringAfterLast('.', "")
                ?.lowercase(Locale.ROOT)
                ?.takeIf { it.length in 2..5 }
                ?: "bin"
        }

        val title = params.title
        val rawName = if (title.isBlank()) dispositionName?.substringBeforeLast('.') ?: "" else title
        // Reserved path characters and control characters become spaces, so a title such as "A/B:
        // C" becomes "A B C" after the next two steps.
        val cleaned = Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]").matcher(rawName).replaceAll(" ")
        val collapsed = Pattern.compile("\\s+").matcher(cleaned).replaceAll(" ")
        // Trailing dots and spaces are dropped after the 80-character cut, and a name left empty
        // becomes "book".
        var baseName = collapsed.trim().take(80).trimEnd('.', ' ')
        if (baseName.isEmpty()) {
            baseName = "book"
        }

        val fileSystem = CacheLoader.fileSystem
        val folder = JsonStore.booksDir.path.resolve("OPDS")
        fileSystem.createDirectories(folder)
        var targetFile = folder.resolve("$baseName.$extension")
        var copyNumber = 1
        // A name counts as taken if either the final file or its ".part" exists, so "Book.epub"
        // steps to "Book (1).epub", then "Book (2).epub".
        while (fileSystem.exists(targetFile) || fileSystem.exists(folder.resolve(targetFile.name + ".part"))) {
            targetFile = folder.resolve("$baseName ($copyNumber).$extension")
            copyNumber++
        }
        val partFile = folder.resolve(targetFile.name + ".part")

        // A missing or non-positive header falls back to the descriptor's length, and -1 means the
        // total is unknown.
        val contentLength = response.headers["Content-Length"]?.toLongOrNull()?.takeIf { it > 0L }
            ?: descriptor.length
            ?: -1L

        try {
            val source = response.bodyAsChannel()
            fileSystem.sink(partFile, false).buffer().use { sink ->
                val buffer = ByteArray(65536)
                var downloaded = 0L
                var lastReported = 0L
                while (true) {
                    // Cancellation throws here and reaches the catch below, which removes the
                    // partial file.
                    coroutineContext.ensureActive()
                    // A negative count marks the end of the body, and zero just retries.
                    val read = source.readAvailable(buffer, 0, buffer.size)
                    if (read < 0) break
                    if (read == 0) continue
                    sink.write(buffer, 0, read)
                    downloaded += read
                    // Progress is published at most once per 128 KiB
                    if (downloaded - lastReported >= 131072L) {
                        CacheLoader.stateFlow.update {
                            it + (descriptor.href to DownloadProgress(downloaded, contentLength))
                        }
                        lastReported = downloaded
                    }
                }
            }
            // The move runs only after use has closed the sink, so the final name always holds the
            // whole body.
            fileSystem.atomicMove(partFile, targetFile)
        } catch (e: Throwable) {
            try {
                fileSystem.delete(partFile)
            } catch (ignored: Throwable) {
            }
            // The partial file is removed first, but the original error still reaches the caller.
            throw e
        }

        val added = CacheLoader.resolveFileName(BookFile2(targetFile))
        val editor = MultiTypeHolder(CacheLoader.store.value as Preferences)
        (editor.primary as MutableMap<Any?, Any?>)[descriptor.href] = targetFile.toString()
        editor.applyUpdate(null)
        // Increments the counter so that its collectors see a new value.
        CacheLoader.fallbackFlow.update { it + 1 }
        return DownloadResult(targetFile.toString(), added)
    }
}

/** Percent-decoded UTF-8 text; with plusAsSpace a '+' becomes a space, as in form data. */
private fun percentDecode(text: String, plusAsSpace: Boolean): String =
    java.net.URLDecoder.decode(if (plusAsSpace) text else text.replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8)

/**
 * Null replaces any parse failure, so a malformed URL just yields no file name.
 */
private fun parseUrlOrNull(url: String): java.net.URI? = runCatching { java.net.URI(url) }.getOrNull()
