@file:JvmName("PdfMetadataLoader")

package unnamed

import io.legere.pdfiumandroid.suspend.PdfDocumentKt
import java.io.File

object PdfMetadataLoaderKt {
    /** The metadata of a PDF file, or null when it can't be opened. */
    suspend fun load(file: File): BookMetadata? = PdfDocumentLoader.openDocument(file) { loadPdfMetadata(this) }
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
        keywords = trimToNull(docMeta?.keywords),
        subject = trimToNull(docMeta?.subject),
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
