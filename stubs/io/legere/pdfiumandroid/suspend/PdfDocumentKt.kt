// Stand-in: pdfium-android's PdfDocumentKt over a PDFBox PDDocument.
package io.legere.pdfiumandroid.suspend

import io.legere.pdfiumandroid.api.Bookmark
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode
import org.apache.pdfbox.rendering.PDFRenderer

class PdfDocumentKt(val document: PDDocument) {
    internal val renderer = PDFRenderer(document)

    /** The document information; dates are the raw PDF date strings ("D:2021…"). */
    class Meta(
        val title: String?, val author: String?, val subject: String?, val keywords: String?,
        val creator: String?, val producer: String?, val creationDate: String?, val modDate: String?,
    )

    /**
     * Unlike pdfium-android, which switches to its dispatcher, these suspend calls run on the
     * caller's context.
     */
    suspend fun getPageCount(): Int = document.numberOfPages

    suspend fun openPage(index: Int): PdfPageKt = PdfPageKt(this, index)

    suspend fun getDocumentMeta(): Meta {
        val info = document.documentInformation
        val dict = info.cosObject
        return Meta(info.title, info.author, info.subject, info.keywords, info.creator, info.producer,
            dict.getString(COSName.CREATION_DATE), dict.getString(COSName.MOD_DATE))
    }

    suspend fun getTableOfContents(): List<Bookmark> =
        document.documentCatalog.documentOutline?.let { bookmarks(it) } ?: emptyList()

    private fun bookmarks(node: PDOutlineNode): List<Bookmark> = node.children().map { item ->
        val dest = runCatching { item.findDestinationPage(document) }.getOrNull()
            ?: (item.destination as? PDPageDestination)?.page
        // Missing, unreadable or unlisted destinations give page -1.
        val page = dest?.let { document.pages.indexOf(it) } ?: -1
        Bookmark(item.title, page.toLong(), bookmarks(item))
    }

    fun close() = document.close()
}
