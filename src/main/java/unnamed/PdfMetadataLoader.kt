@file:JvmName("PdfMetadataLoader")

package unnamed

import io.legere.pdfiumandroid.suspend.PdfDocumentKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.File
import kotlin.coroutines.Continuation

object PdfMetadataLoaderKt {
    /** The metadata of a PDF file, or null when it can't be opened. */
    suspend fun load(file: File): BookMetadata? = coroutineScope { FileReadJob(file, 1)(this) } as BookMetadata?
}

/** The block that reads an open document's metadata (FileReadJob's variant 1). */
class BookTaskCoroutine2(scope: CoroutineScope?, completion: Continuation<*>?) : suspend (PdfDocumentKt) -> BookMetadata {
    override suspend fun invoke(document: PdfDocumentKt): BookMetadata = loadPdfMetadata(document)
}

/**
 * Blank or whitespace-only text becomes null, so " A " gives "A".
 */
fun trimToNull(text: String?): String? {
    return text?.trim()?.takeIf { it.isNotEmpty() }
}

suspend fun loadPdfMetadata(pdfDocumentKt: PdfDocumentKt): BookMetadata {
    // A failed read leaves every field null rather than failing the whole load.
    val docMeta = try {
        pdfDocumentKt.getDocumentMeta()
    } catch (e: Throwable) {
        null
    }
    return BookMetadata(
        title = trimToNull(docMeta?.title),
        author = trimToNull(docMeta?.author),
        // The info's Subject is the book's description and its Keywords its subjects, as the metadata edit writes them (PdfSupport.infoObject).
        description = trimToNull(docMeta?.subject),
        subject = trimToNull(docMeta?.keywords),
        producer = trimToNull(docMeta?.producer) ?: trimToNull(docMeta?.creator),
        publishYear = PdfDates.parseYear(docMeta?.creationDate),
        creationDate = PdfDates.formatDate(docMeta?.creationDate),
        pageCount = try {
            pdfDocumentKt.getPageCount()
        } catch (e: Throwable) {
            null
        }
    )
}
